/*
 * Connects ZoomActivity to its layout. The constructor fills the title bar, grid, start button,
 * offline button and offline row fields and sends clicks on the two buttons to onViewClicked
 * through debouncing listeners. unbind clears the fields and removes the listeners, once only.
 */
package com.privania.enlargepic.ui.zoom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TitleBar;

public class ZoomActivity_ViewBinding implements Unbinder {
  private ZoomActivity target;

  private View viewTvStart;

  private View viewTvOffline;

  public ZoomActivity_ViewBinding(ZoomActivity target) {
    // The one-argument form searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZoomActivity_ViewBinding(final ZoomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The start button is looked up once as a plain View, so the object stored in tvStart is the
    // one that gets the listener. The description names both uses in the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    // castView checks that the view really is a TextView before it is stored.
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    // The debouncing listener drops a second tap until the first is handled, so Start cannot open
    // two popups from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onViewClicked'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    viewTvOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The offline row is required too; binding fails if the layout lacks it.
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZoomActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvStart = null;
    target.tvOffline = null;
    target.llOffline = null;

    // Listeners are removed so the buttons no longer hold the activity.
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvOffline.setOnClickListener(null);
    viewTvOffline = null;
  }
}
