/*
 * Connects ImageTimeActivity's annotated fields and its click handler to the views of a layout,
 * and undoes that connection on unbind. The constructor looks up each view by id in the source
 * view and stores it into the activity field of the same name. For the five clickable views it
 * installs a listener that forwards the clicked view to onViewClicked. It keeps its own reference
 * to each clickable view so that unbind can remove those listeners later. unbind may run once; a
 * second call throws.
 */
package com.privania.enlargepic.ui.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class ImageTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as spent.
     */
    private ImageTimeActivity target;

    /**
     * Kept only so unbind can detach the listener; tv_share and tv_del get no activity field, so
     * these fields are the binding's only references to them.
     */
    private View imgBackClickView;
    private View tvAllClickView;
    private View tvEditClickView;
    private View tvShareClickView;
    private View tvDelClickView;

    public ImageTimeActivity_ViewBinding(ImageTimeActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ImageTimeActivity_ViewBinding(final ImageTimeActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes this throw, and the description string names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // The debouncing listener ignores a click that arrives right after one it has just
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
        tvDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImageTimeActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listeners leaves neither the views nor this object holding
        // the activity after unbinding.
        target.imgBack = null;
        target.tvAll = null;
        target.tvTitle = null;
        target.tvEdit = null;
        target.flTitle = null;
        target.recyclerView = null;
        target.flBottom = null;
        target.container = null;

        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvAllClickView.setOnClickListener(null);
        tvAllClickView = null;
        tvEditClickView.setOnClickListener(null);
        tvEditClickView = null;
        tvShareClickView.setOnClickListener(null);
        tvShareClickView = null;
        tvDelClickView.setOnClickListener(null);
        tvDelClickView = null;
    }
}
