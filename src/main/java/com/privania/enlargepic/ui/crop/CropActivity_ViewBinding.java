/*
 * Looks up the four views CropActivity uses and stores them in its fields, then sends clicks on
 * the back and save views to onViewClicked. The one-argument constructor searches the window's
 * decor view. The clicked views are kept in view7f0801ca and view7f080406 so that unbind can
 * remove their listeners. Unbind clears the activity's fields and can run only once.
 */
package com.privania.enlargepic.ui.crop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  private View view7f0801ca;

  private View view7f080406;

  public CropActivity_ViewBinding(CropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the view is missing or of another type.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0801ca = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // on save does not start two crops.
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
    CropActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.cropImageView = null;
    target.recyclerView = null;
    target.container = null;

    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f080406.setOnClickListener(null);
    view7f080406 = null;
  }
}
