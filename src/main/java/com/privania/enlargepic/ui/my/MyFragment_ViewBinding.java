/*
 * Butter Knife binding for MyFragment. The constructor looks up each required view in the given
 * root, casts it and assigns it to the matching fragment field. For clickable views, it also
 * attaches a DebouncingOnClickListener that forwards the view to MyFragment.onViewClicked.
 * References to the clickable views are kept so that unbind can later detach their listeners.
 * unbind clears the fragment fields, removes every listener and may be called only once per
 * binding.
 */
package com.privania.enlargepic.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private MyFragment target;

  /**
   * These fields keep each view that has a click listener, whether or not it also fills a fragment
   * field, so that unbind can remove the listener.
   */
  private View viewTvLogin;

  private View viewFlVip;

  private View viewRlUser;

  private View viewLlNoAd;

  private View viewImgMsg;

  private View viewLlZoomIn;

  private View viewLlZoomInOffline;

  private View viewLlCrop;

  private View viewLlCompress;

  private View viewLlFormat;

  private View viewLlSize;

  private View viewLlWater;

  private View viewLlSetting;

  /**
   * findRequiredView throws if source lacks an id, and the quoted text names the field or method
   * that needed it; castView and findRequiredViewAsType also throw when the view is not of the
   * given class.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, then passes
    // the clicked view on, and its id selects the action in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept locally.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipLeave = Utils.findRequiredViewAsType(source, R.id.tv_vip_leave, "field 'tvVipLeave'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    viewRlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZoomInNum = Utils.findRequiredViewAsType(source, R.id.tv_zoom_in_num, "field 'tvZoomInNum'", TextView.class);
    target.tvCropNum = Utils.findRequiredViewAsType(source, R.id.tv_crop_num, "field 'tvCropNum'", TextView.class);
    target.tvCompressNum = Utils.findRequiredViewAsType(source, R.id.tv_compress_num, "field 'tvCompressNum'", TextView.class);
    target.tvFormatNum = Utils.findRequiredViewAsType(source, R.id.tv_format_num, "field 'tvFormatNum'", TextView.class);
    target.tvSizeNum = Utils.findRequiredViewAsType(source, R.id.tv_size_num, "field 'tvSizeNum'", TextView.class);
    target.tvWaterNum = Utils.findRequiredViewAsType(source, R.id.tv_water_num, "field 'tvWaterNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_vip, "field 'flVip' and method 'onViewClicked'");
    target.flVip = Utils.castView(view, R.id.fl_vip, "field 'flVip'", FrameLayout.class);
    viewFlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_ad, "field 'llNoAd' and method 'onViewClicked'");
    target.llNoAd = Utils.castView(view, R.id.ll_no_ad, "field 'llNoAd'", LinearLayout.class);
    viewLlNoAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_msg and the entries after it have no field in MyFragment; only their listener is set and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_msg, "method 'onViewClicked'");
    viewImgMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zoom_in, "method 'onViewClicked'");
    viewLlZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zoom_in_offline, "method 'onViewClicked'");
    viewLlZoomInOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crop, "method 'onViewClicked'");
    viewLlCrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_compress, "method 'onViewClicked'");
    viewLlCompress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_format, "method 'onViewClicked'");
    viewLlFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    viewLlSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "method 'onViewClicked'");
    viewLlWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must follow a successful construction; every kept view is assumed non-null.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding marks itself unbound before touching any field.
    this.target = null;

    // After this, the fragment holds no references to these views.
    target.tvLogin = null;
    target.llLogin = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvVipLeave = null;
    target.tvTime = null;
    target.rlUser = null;
    target.tvZoomInNum = null;
    target.tvCropNum = null;
    target.tvCompressNum = null;
    target.tvFormatNum = null;
    target.tvSizeNum = null;
    target.tvWaterNum = null;
    target.flVip = null;
    target.llNoAd = null;

    // Removing each listener stops the views from calling back into the fragment; the references
    // are then dropped.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewRlUser.setOnClickListener(null);
    viewRlUser = null;
    viewFlVip.setOnClickListener(null);
    viewFlVip = null;
    viewLlNoAd.setOnClickListener(null);
    viewLlNoAd = null;
    viewImgMsg.setOnClickListener(null);
    viewImgMsg = null;
    viewLlZoomIn.setOnClickListener(null);
    viewLlZoomIn = null;
    viewLlZoomInOffline.setOnClickListener(null);
    viewLlZoomInOffline = null;
    viewLlCrop.setOnClickListener(null);
    viewLlCrop = null;
    viewLlCompress.setOnClickListener(null);
    viewLlCompress = null;
    viewLlFormat.setOnClickListener(null);
    viewLlFormat = null;
    viewLlSize.setOnClickListener(null);
    viewLlSize = null;
    viewLlWater.setOnClickListener(null);
    viewLlWater = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
  }
}
