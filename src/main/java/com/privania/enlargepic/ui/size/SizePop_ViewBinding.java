/*
 * Connects a SizePop to its views using Butter Knife helpers: the constructor looks up a
 * RadioGroup, EditText and FrameLayout by id, stores them in the target's fields, then attaches
 * debounced click listeners to the sure and close views, both routed to onViewClicked. unbind
 * releases all of this and may run only once.
 */
package com.privania.enlargepic.ui.size;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class SizePop_ViewBinding implements Unbinder {
    private SizePop target;

    private View viewTvSure;
    private View viewImgClose;

    public SizePop_ViewBinding(SizePop target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception quoting the description if the id is
        // absent or the view has another type.
        target.groupWh = Utils.findRequiredViewAsType(source, R.id.group_wh, "field 'groupWh'", RadioGroup.class);
        target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onViewClicked can tell the sure and close
                // views apart.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SizePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the guard above instead of nulling
        // fields twice.
        this.target = null;

        target.groupWh = null;
        target.etSize = null;
        target.container = null;

        // Listeners are removed because each keeps the target it was created with, even after
        // this.target is null.
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
