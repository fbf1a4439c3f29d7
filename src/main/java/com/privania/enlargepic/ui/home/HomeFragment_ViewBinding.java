/*
 * Wires HomeFragment's layout into the fragment. Each required view is looked up in source and
 * stored in the matching fragment field. Nine views get a click listener that passes the clicked
 * view to target.onViewClicked. Those nine views are also kept in this object's own fields so
 * unbind can remove their listeners. unbind may run only once; afterward the fragment's fields are
 * null and no view holds a listener back to the fragment.
 */
package com.privania.enlargepic.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here, apart from target's fields, because img_chose_pic and
   * tv_clear have no fragment field, and unbind nulls target's fields before it removes the
   * listeners.
   */
  private View viewTvSave;

  private View viewImgUserHead;

  private View viewImgArrowSucceed;

  private View viewImgArrowError;

  private View viewImgArrowIng;

  private View viewImgChosePic;

  private View viewTvClear;

  private View viewLlOffline;

  private View viewTvOffline;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source, so a layout without tv_save fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the description otherwise.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // DebouncingOnClickListener drops any click that arrives before the previous one, on any of
    // its instances, has been processed, and passes accepted clicks to doClick. Every listener
    // here calls the same onViewClicked, which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
    viewImgUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are bound with findRequiredViewAsType, which does the lookup
    // and the type check in a single call.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.llIng = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'llIng'", LinearLayout.class);
    target.llSucceed = Utils.findRequiredViewAsType(source, R.id.ll_succeed, "field 'llSucceed'", LinearLayout.class);
    target.recyclerViewIng = Utils.findRequiredViewAsType(source, R.id.recycler_view_ing, "field 'recyclerViewIng'", RecyclerView.class);
    target.recyclerViewSucceed = Utils.findRequiredViewAsType(source, R.id.recycler_view_succeed, "field 'recyclerViewSucceed'", RecyclerView.class);
    target.recyclerViewError = Utils.findRequiredViewAsType(source, R.id.recycler_view_error, "field 'recyclerViewError'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_succeed, "field 'imgArrowSucceed' and method 'onViewClicked'");
    target.imgArrowSucceed = Utils.castView(view, R.id.img_arrow_succeed, "field 'imgArrowSucceed'", ImageView.class);
    viewImgArrowSucceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_error, "field 'imgArrowError' and method 'onViewClicked'");
    target.imgArrowError = Utils.castView(view, R.id.img_arrow_error, "field 'imgArrowError'", ImageView.class);
    viewImgArrowError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_ing, "field 'imgArrowIng' and method 'onViewClicked'");
    target.imgArrowIng = Utils.castView(view, R.id.img_arrow_ing, "field 'imgArrowIng'", ImageView.class);
    viewImgArrowIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_chose_pic is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.img_chose_pic, "method 'onViewClicked'");
    viewImgChosePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    // The id ll_offline goes into the field llOffline2, and further down tv_offline_2 goes into
    // tvOffline2; a change to ids or fields must keep these pairs matched.
    view = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline2' and method 'onViewClicked'");
    target.llOffline2 = Utils.castView(view, R.id.ll_offline, "field 'llOffline2'", LinearLayout.class);
    viewLlOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onViewClicked'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    viewTvOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOffline2 = Utils.findRequiredViewAsType(source, R.id.tv_offline_2, "field 'tvOffline2'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fragment's fields releases its references to these views; code in the fragment
    // must not use them after unbind.
    target.tvSave = null;
    target.imgUserHead = null;
    target.container = null;
    target.flTitle = null;
    target.refreshLayout = null;
    target.llBanner = null;
    target.llError = null;
    target.llIng = null;
    target.llSucceed = null;
    target.recyclerViewIng = null;
    target.recyclerViewSucceed = null;
    target.recyclerViewError = null;
    target.imgArrowSucceed = null;
    target.imgArrowError = null;
    target.imgArrowIng = null;
    target.llImg = null;
    target.llOffline2 = null;
    target.tvOffline = null;
    target.tvOffline2 = null;

    // Removing each listener drops the anonymous listener, which holds the final target, so the
    // views stop referencing the fragment.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewImgUserHead.setOnClickListener(null);
    viewImgUserHead = null;
    viewImgArrowSucceed.setOnClickListener(null);
    viewImgArrowSucceed = null;
    viewImgArrowError.setOnClickListener(null);
    viewImgArrowError = null;
    viewImgArrowIng.setOnClickListener(null);
    viewImgArrowIng = null;
    viewImgChosePic.setOnClickListener(null);
    viewImgChosePic = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewLlOffline.setOnClickListener(null);
    viewLlOffline = null;
    viewTvOffline.setOnClickListener(null);
    viewTvOffline = null;
  }
}
