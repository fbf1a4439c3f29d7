/*
 * Wires SizeActivity's @BindView fields and its tv_start click handler to views found under a root
 * view. The one-argument constructor uses the window's decor view as that root. Every lookup is
 * required, so a missing id throws while the binding is constructed. unbind() clears every field
 * and the click listener; a second call throws IllegalStateException because target is already
 * null.
 */
package com.privania.enlargepic.ui.size;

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

public class SizeActivity_ViewBinding implements Unbinder {
  private SizeActivity target;

  private View tvStartView;

  public SizeActivity_ViewBinding(SizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SizeActivity_ViewBinding(final SizeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    // Kept so that unbind can remove the click listener.
    tvStartView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SizeActivity target = this.target;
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
