/*
 * Routes taps on the tv_cancel and tv_sure views of an OfflinePop layout to the pop's
 * onViewClicked. No views are stored in the pop, so unbind only drops the two listeners.
 */
package com.privania.enlargepic.ui.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class OfflinePop_ViewBinding implements Unbinder {
  private OfflinePop target;

  private View tvCancel;

  private View tvSure;

  public OfflinePop_ViewBinding(final OfflinePop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text describes the binding in the error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target marks the binding as cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvSure.setOnClickListener(null);
    tvSure = null;
  }
}
