/*
 * Binds a CancelPop to its layout, storing etSure and tvTitle in the pop and sending taps on
 * tv_neg and tv_pos to its one onViewClicked handler. unbind must follow the constructor and runs
 * once; after it the pop's two fields are null.
 */
package com.privania.enlargepic.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class CancelPop_ViewBinding implements Unbinder {
  private CancelPop target;

  private View tvNeg;

  private View tvPos;

  public CancelPop_ViewBinding(final CancelPop target, View source) {
    this.target = target;

    View view;
    // etSure must be an EditText and tvTitle a TextView, or the lookup throws with the field name
    // in its message.
    target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_neg, "method 'onViewClicked'");
    tvNeg = view;
    // The handler receives the tapped view, its only way to tell tv_neg from tv_pos.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos, "method 'onViewClicked'");
    tvPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSure = null;
    target.tvTitle = null;

    // Removing the listeners keeps late taps from reaching a pop whose fields are already null.
    tvNeg.setOnClickListener(null);
    tvNeg = null;
    tvPos.setOnClickListener(null);
    tvPos = null;
  }
}
