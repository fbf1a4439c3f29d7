/*
 * Links a FormatPop to its layout: four views are found by id and written into the pop's fields,
 * and taps on tv_sure and img_close both go to the pop's onViewClicked. unbind undoes this once; a
 * second call throws because target is already null.
 */
package com.privania.enlargepic.ui.format;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class FormatPop_ViewBinding implements Unbinder {
  private FormatPop target;

  private View tvSure;

  private View imgClose;

  public FormatPop_ViewBinding(final FormatPop target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, naming the field, so the layout must
    // hold all four views.
    target.radioWebp = Utils.findRequiredViewAsType(source, R.id.radio_webp, "field 'radioWebp'", RadioButton.class);
    target.imgVip1 = Utils.findRequiredViewAsType(source, R.id.img_vip_1, "field 'imgVip1'", ImageView.class);
    target.groupFormat = Utils.findRequiredViewAsType(source, R.id.group_format, "field 'groupFormat'", RadioGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSure = view;
    // Both taps share one handler, which gets the tapped view to tell them apart.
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
    // The local copy keeps the pop reachable for clearing its fields after this.target is nulled.
    FormatPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioWebp = null;
    target.imgVip1 = null;
    target.groupFormat = null;
    target.container = null;

    // Dropping the listener keeps taps from reaching the pop after its fields are null.
    tvSure.setOnClickListener(null);
    tvSure = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
  }
}
