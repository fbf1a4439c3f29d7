/*
 * Connects WaterResultActivity to its layout. The constructor looks up the title container and
 * image into the activity's fields and puts click listeners on the back icon, back text and save
 * text, all calling onViewClicked. unbind reverses this and may run once only.
 */
package com.privania.enlargepic.ui.water;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class WaterResultActivity_ViewBinding implements Unbinder {
  private WaterResultActivity target;

  private View viewImgBack;

  private View viewTvBack;

  private View viewTvSave;

  public WaterResultActivity_ViewBinding(WaterResultActivity target) {
    // The one-argument form searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WaterResultActivity_ViewBinding(final WaterResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or of another type.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled,
    // so a fast double tap on save starts one save, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterResultActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.img = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
