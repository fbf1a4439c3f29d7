/*
 * Connects ImgDownloadActivity's annotated fields and click handler to views in a layout. The
 * one-argument constructor searches the window's decor view. The main constructor fails if a
 * required view is missing or has the wrong type, and routes taps on tv_save to onViewClicked.
 * unbind undoes all of this.
 */
package com.privania.enlargepic.ui.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.HackyViewPager;
import com.privania.enlargepic.widget.TitleBar;

public class ImgDownloadActivity_ViewBinding implements Unbinder {
  private ImgDownloadActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f080406;

  public ImgDownloadActivity_ViewBinding(ImgDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgDownloadActivity_ViewBinding(final ImgDownloadActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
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
    ImgDownloadActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mPager = null;

    view7f080406.setOnClickListener(null);
    view7f080406 = null;
  }
}
