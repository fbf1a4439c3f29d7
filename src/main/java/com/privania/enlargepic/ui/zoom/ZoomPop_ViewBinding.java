/*
 * Wires a ZoomPop to its views with Butter Knife helpers: the constructor resolves radio groups,
 * radio buttons, images, text views and a FrameLayout by id into the target's fields, and attaches
 * debounced click listeners so tv_sure calls onSure and img_close calls onClose. unbind reverses
 * this by nulling every bound field and detaching both listeners; it may run only once per
 * binding.
 */
package com.privania.enlargepic.ui.zoom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class ZoomPop_ViewBinding implements Unbinder {
    private ZoomPop target;

    private View viewImgClose;
    private View viewTvSure;

    /**
     * source must contain every id referenced here; a missing one or a view of the wrong class
     * stops binding with an exception naming the quoted field.
     */
    public ZoomPop_ViewBinding(ZoomPop target, View source) {
        this.target = target;

        View view;
        target.groupStyle = Utils.findRequiredViewAsType(source, R.id.group_style, "field 'groupStyle'", RadioGroup.class);
        target.radioX2 = Utils.findRequiredViewAsType(source, R.id.radio_x_2, "field 'radioX2'", RadioButton.class);
        target.imgVip1 = Utils.findRequiredViewAsType(source, R.id.img_vip_1, "field 'imgVip1'", ImageView.class);
        target.radioX3 = Utils.findRequiredViewAsType(source, R.id.radio_x_3, "field 'radioX3'", RadioButton.class);
        target.imgVip2 = Utils.findRequiredViewAsType(source, R.id.img_vip_2, "field 'imgVip2'", ImageView.class);
        target.groupX = Utils.findRequiredViewAsType(source, R.id.group_x, "field 'groupX'", RadioGroup.class);
        target.groupNoise = Utils.findRequiredViewAsType(source, R.id.group_noise, "field 'groupNoise'", RadioGroup.class);
        // tv_sure is both a field and a click target, so it is found once as a plain View, cast to
        // TextView for the field, and kept in viewTvSure for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onSure'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables after handling one,
        // which guards onSure against near-simultaneous taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onSure takes no argument, unlike the SizePop handler, since only this view
                // triggers it.
                target.onSure();
            }
        });
        target.radioNoise2 = Utils.findRequiredViewAsType(source, R.id.radio_noise_2, "field 'radioNoise2'", RadioButton.class);
        target.imgVip3 = Utils.findRequiredViewAsType(source, R.id.img_vip_3, "field 'imgVip3'", ImageView.class);
        target.radioNoise3 = Utils.findRequiredViewAsType(source, R.id.radio_noise_3, "field 'radioNoise3'", RadioButton.class);
        target.imgVip4 = Utils.findRequiredViewAsType(source, R.id.img_vip_4, "field 'imgVip4'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.groupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'groupTime'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        ZoomPop target = this.target;
        // A second unbind fails here rather than dereferencing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupStyle = null;
        target.radioX2 = null;
        target.imgVip1 = null;
        target.radioX3 = null;
        target.imgVip2 = null;
        target.groupX = null;
        target.groupNoise = null;
        target.tvSure = null;
        target.radioNoise2 = null;
        target.imgVip3 = null;
        target.radioNoise3 = null;
        target.imgVip4 = null;
        target.container = null;
        target.tvTime = null;
        target.groupTime = null;

        // Listener removal matters because the anonymous listeners hold the constructor's target
        // reference directly, not this.target.
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
