/*
 * Looks up the title frame and image view that CropResultActivity uses and routes clicks on
 * img_back, tv_back and tv_save to onViewClicked. There, both back views finish and save writes
 * the file. The one-argument constructor searches the window's decor view. Each clicked view is
 * kept in its own field so that unbind can remove its listener. Unbind clears the activity's
 * fields and throws if called again.
 */
package com.privania.enlargepic.ui.crop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class CropResultActivity_ViewBinding implements Unbinder {
  private CropResultActivity target;

  private View view7f0801ca;

  private View view7f0803bc;

  private View view7f080406;

  public CropResultActivity_ViewBinding(CropResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropResultActivity_ViewBinding(final CropResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails with the quoted description.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0801ca = view;
    // Debouncing drops a click that follows another too quickly, so a fast double tap on save does
    // not start two writes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f080406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CropResultActivity target = this.target;
    // The first call sets target to null, which makes this the guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.img = null;

    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0803bc.setOnClickListener(null);
    view7f0803bc = null;
    view7f080406.setOnClickListener(null);
    view7f080406 = null;
  }
}
