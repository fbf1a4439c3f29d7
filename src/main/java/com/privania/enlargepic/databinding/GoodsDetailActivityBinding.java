/*
 * Provides typed references to the fourteen required views of the goods_detail_activity layout,
 * all under a LinearLayout root; they include a Banner, a TBSWebView and a set of price, name,
 * shop and coupon text views. inflate builds that layout and hands its root to bind. bind searches
 * for each ID in field order and constructs the binding only once all fourteen are found. Any
 * missing view makes bind throw a NullPointerException naming that ID, so code holding an instance
 * can use every field without null checks.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TBSWebView;
import com.to.aboomy.banner.Banner;

public final class GoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner is an imported widget type. Type inference casts the lookup result to it, so a
   * different view class under R.id.banner fails with ClassCastException in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgFromShop;

  /**
   * Typed as FrameLayout. The layout element with ll_get_coupon must be a FrameLayout or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llGetCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceOriginalInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TBSWebView webView;

  /**
   * Takes fifteen parameters in the order bind collects them: the root, then the fourteen views.
   * Swapping two TextView arguments would still compile, so the order must match the field
   * assignments.
   */
  private GoodsDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgFrom, @NonNull ImageView imgFromShop, @NonNull FrameLayout llGetCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvGetCoupon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceInfo, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvPriceOriginalInfo, @NonNull TextView tvShopName,
      @NonNull TextView tvSold, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgFrom = imgFrom;
    this.imgFromShop = imgFromShop;
    this.llGetCoupon = llGetCoupon;
    this.tvCoupon = tvCoupon;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceOriginalInfo = tvPriceOriginalInfo;
    this.tvShopName = tvShopName;
    this.tvSold = tvSold;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the layout root. So parent
    // supplies layout params only, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.goods_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen sequential lookups share the single id variable and one exit. Each findViewById
    // walks the hierarchy from the root.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = rootView.findViewById(id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_from_shop;
      ImageView imgFromShop = rootView.findViewById(id);
      if (imgFromShop == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      FrameLayout llGetCoupon = rootView.findViewById(id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price_info and tv_price_original_info are separate IDs from tv_price and
      // tv_price_original, and each is required on its own.
      id = R.id.tv_price_info;
      TextView tvPriceInfo = rootView.findViewById(id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_original_info;
      TextView tvPriceOriginalInfo = rootView.findViewById(id);
      if (tvPriceOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      // web_view is checked last, so a layout missing it and any earlier view reports the earlier
      // one.
      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GoodsDetailActivityBinding((LinearLayout) rootView, banner, imgFrom, imgFromShop,
          llGetCoupon, tvCoupon, tvGetCoupon, tvName, tvPrice, tvPriceInfo, tvPriceOriginal,
          tvPriceOriginalInfo, tvShopName, tvSold, webView);
    }
    // Example: if only tv_sold is missing, thirteen lookups run and id is R.id.tv_sold at the
    // break. The message then ends in that ID's package:id/tv_sold name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
