/*
 * Wires FormatActivity's annotated fields to views in its layout, routes clicks on tv_start to
 * onViewClicked, and undoes both in unbind.
 */
package com.privania.enlargepic.ui.format;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TitleBar;

public class FormatActivity_ViewBinding implements Unbinder {
  private FormatActivity target;

  private View tvStartView;

  public FormatActivity_ViewBinding(FormatActivity target) {
    // With no source view given, lookups run against the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FormatActivity_ViewBinding(final FormatActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    // The raw view is kept so unbind can detach the click listener.
    tvStartView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FormatActivity target = this.target;
    // A second unbind throws; nulling target first marks these bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvStart = null;
    target.llInfo = null;
    target.container = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
