/*
 * Binds a CancelInfoPop to its layout: imgChose and tvContent are filled from the view tree, and
 * taps on tv_disagree and ll_agree both reach the pop's onViewClicked. unbind clears those fields
 * and listeners, and may run only once.
 */
package com.privania.enlargepic.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class CancelInfoPop_ViewBinding implements Unbinder {
  private CancelInfoPop target;

  private View tvDisagree;

  private View llAgree;

  public CancelInfoPop_ViewBinding(final CancelInfoPop target, View source) {
    this.target = target;

    View view;
    // Both fields are required: a missing id or a wrong view class throws here, before any
    // listener is set.
    target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    tvDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_agree is found as a plain View, so any view type with that id can take the tap.
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    llAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelInfoPop target = this.target;
    // Because target is nulled first, a repeated unbind fails at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChose = null;
    target.tvContent = null;

    tvDisagree.setOnClickListener(null);
    tvDisagree = null;
    llAgree.setOnClickListener(null);
    llAgree = null;
  }
}
