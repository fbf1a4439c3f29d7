/*
 * Connects a CompressPop to its inflated layout: the constructor finds six views by id and writes
 * them into the pop's fields, and sends taps on tv_sure and img_close to the pop's onViewClicked.
 * unbind reverses both steps and may run only once.
 */
package com.privania.enlargepic.ui.compress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class CompressPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompressPop target;

  private View tvSure;

  private View imgClose;

  public CompressPop_ViewBinding(final CompressPop target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RadioButton. The quoted text names the
    // field in that error.
    target.radioP2 = Utils.findRequiredViewAsType(source, R.id.radio_p_2, "field 'radioP2'", RadioButton.class);
    target.imgVip1 = Utils.findRequiredViewAsType(source, R.id.img_vip_1, "field 'imgVip1'", ImageView.class);
    target.radioP3 = Utils.findRequiredViewAsType(source, R.id.radio_p_3, "field 'radioP3'", RadioButton.class);
    target.imgVip2 = Utils.findRequiredViewAsType(source, R.id.img_vip_2, "field 'imgVip2'", ImageView.class);
    target.groupP = Utils.findRequiredViewAsType(source, R.id.group_p, "field 'groupP'", RadioGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSure = view;
    // Both listeners call the same handler, which must tell the views apart by the view it
    // receives. The debouncing drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is nulled next, but the pop's fields still have to be
    // cleared through it.
    CompressPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioP2 = null;
    target.imgVip1 = null;
    target.radioP3 = null;
    target.imgVip2 = null;
    target.groupP = null;
    target.container = null;

    // Removing the listener stops later taps from calling into an unbound pop.
    tvSure.setOnClickListener(null);
    tvSure = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
  }
}
