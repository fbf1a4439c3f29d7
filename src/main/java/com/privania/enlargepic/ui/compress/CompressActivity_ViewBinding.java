/*
 * Connects CompressActivity's annotated fields to views found under a source view and routes
 * clicks on the start button to onViewClicked; unbind undoes this. Every lookup is required, so a
 * layout missing any of the five ids fails during construction with the quoted field description.
 * The constructor must run before the activity uses these fields, and unbind may run only once.
 */
package com.privania.enlargepic.ui.compress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TitleBar;

public class CompressActivity_ViewBinding implements Unbinder {
    private CompressActivity target;

    private View view7f080412;


    /**
     * @param target activity或者fragment
     */
    public CompressActivity_ViewBinding(CompressActivity target) {
        // This form searches the window's whole decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target activity或者fragment
     * @param source 需要查找的view
     */
    public CompressActivity_ViewBinding(final CompressActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        // The start button is kept so that unbind can detach its listener.
        view7f080412 = view;
        // A debouncing listener keeps a burst of quick taps from each calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked();
                                    }
                                }
        );
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CompressActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        target.recyclerView = null;
        target.tvStart = null;
        target.llInfo = null;
        target.container = null;

        // Removing the listener drops the button's reference to the activity through the listener.
        view7f080412.setOnClickListener(null);
        view7f080412 = null;

    }
}
