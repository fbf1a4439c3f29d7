/*
 * Holds typed references to the views of the zoom_pop layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an existing root straight to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Only when every view is found does it build the instance, whose fields
 * are set once in the constructor and never change.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ZoomPopBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup groupNoise;

  @NonNull
  public final RadioGroup groupStyle;

  @NonNull
  public final RadioGroup groupTime;

  @NonNull
  public final RadioGroup groupX;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVip1;

  @NonNull
  public final ImageView imgVip2;

  @NonNull
  public final ImageView imgVip3;

  @NonNull
  public final ImageView imgVip4;

  @NonNull
  public final RadioButton radioNoise0;

  @NonNull
  public final RadioButton radioNoise1;

  @NonNull
  public final RadioButton radioNoise2;

  @NonNull
  public final RadioButton radioNoise3;

  @NonNull
  public final RadioButton radioStyle0;

  @NonNull
  public final RadioButton radioStyle1;

  @NonNull
  public final RadioButton radioTime0;

  @NonNull
  public final RadioButton radioTime1;

  @NonNull
  public final RadioButton radioX0;

  @NonNull
  public final RadioButton radioX1;

  @NonNull
  public final RadioButton radioX2;

  @NonNull
  public final RadioButton radioX3;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * only stores each argument in the matching field.
   */
  private ZoomPopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioGroup groupNoise, @NonNull RadioGroup groupStyle,
      @NonNull RadioGroup groupTime, @NonNull RadioGroup groupX, @NonNull ImageView imgClose,
      @NonNull ImageView imgVip1, @NonNull ImageView imgVip2, @NonNull ImageView imgVip3,
      @NonNull ImageView imgVip4, @NonNull RadioButton radioNoise0,
      @NonNull RadioButton radioNoise1, @NonNull RadioButton radioNoise2,
      @NonNull RadioButton radioNoise3, @NonNull RadioButton radioStyle0,
      @NonNull RadioButton radioStyle1, @NonNull RadioButton radioTime0,
      @NonNull RadioButton radioTime1, @NonNull RadioButton radioX0, @NonNull RadioButton radioX1,
      @NonNull RadioButton radioX2, @NonNull RadioButton radioX3, @NonNull TextView tvSure,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.groupNoise = groupNoise;
    this.groupStyle = groupStyle;
    this.groupTime = groupTime;
    this.groupX = groupX;
    this.imgClose = imgClose;
    this.imgVip1 = imgVip1;
    this.imgVip2 = imgVip2;
    this.imgVip3 = imgVip3;
    this.imgVip4 = imgVip4;
    this.radioNoise0 = radioNoise0;
    this.radioNoise1 = radioNoise1;
    this.radioNoise2 = radioNoise2;
    this.radioNoise3 = radioNoise3;
    this.radioStyle0 = radioStyle0;
    this.radioStyle1 = radioStyle1;
    this.radioTime0 = radioTime0;
    this.radioTime1 = radioTime1;
    this.radioX0 = radioX0;
    this.radioX1 = radioX1;
    this.radioX2 = radioX2;
    this.radioX3 = radioX3;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding by exposing the layout's top-level view, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ZoomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root view itself is returned rather than the
    // parent, while parent can still supply layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.zoom_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomPopBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path after the block, skipping the
    // constructor, while the success path returns from inside it.
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the root.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_noise;
      RadioGroup groupNoise = rootView.findViewById(R.id.group_noise);
      if (groupNoise == null) {
        break missingId;
      }

      id = R.id.group_style;
      RadioGroup groupStyle = rootView.findViewById(R.id.group_style);
      if (groupStyle == null) {
        break missingId;
      }

      id = R.id.group_time;
      RadioGroup groupTime = rootView.findViewById(R.id.group_time);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.group_x;
      RadioGroup groupX = rootView.findViewById(R.id.group_x);
      if (groupX == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_1;
      ImageView imgVip1 = rootView.findViewById(R.id.img_vip_1);
      if (imgVip1 == null) {
        break missingId;
      }

      id = R.id.img_vip_2;
      ImageView imgVip2 = rootView.findViewById(R.id.img_vip_2);
      if (imgVip2 == null) {
        break missingId;
      }

      id = R.id.img_vip_3;
      ImageView imgVip3 = rootView.findViewById(R.id.img_vip_3);
      if (imgVip3 == null) {
        break missingId;
      }

      id = R.id.img_vip_4;
      ImageView imgVip4 = rootView.findViewById(R.id.img_vip_4);
      if (imgVip4 == null) {
        break missingId;
      }

      id = R.id.radio_noise_0;
      RadioButton radioNoise0 = rootView.findViewById(R.id.radio_noise_0);
      if (radioNoise0 == null) {
        break missingId;
      }

      id = R.id.radio_noise_1;
      RadioButton radioNoise1 = rootView.findViewById(R.id.radio_noise_1);
      if (radioNoise1 == null) {
        break missingId;
      }

      id = R.id.radio_noise_2;
      RadioButton radioNoise2 = rootView.findViewById(R.id.radio_noise_2);
      if (radioNoise2 == null) {
        break missingId;
      }

      id = R.id.radio_noise_3;
      RadioButton radioNoise3 = rootView.findViewById(R.id.radio_noise_3);
      if (radioNoise3 == null) {
        break missingId;
      }

      id = R.id.radio_style_0;
      RadioButton radioStyle0 = rootView.findViewById(R.id.radio_style_0);
      if (radioStyle0 == null) {
        break missingId;
      }

      id = R.id.radio_style_1;
      RadioButton radioStyle1 = rootView.findViewById(R.id.radio_style_1);
      if (radioStyle1 == null) {
        break missingId;
      }

      id = R.id.radio_time_0;
      RadioButton radioTime0 = rootView.findViewById(R.id.radio_time_0);
      if (radioTime0 == null) {
        break missingId;
      }

      id = R.id.radio_time_1;
      RadioButton radioTime1 = rootView.findViewById(R.id.radio_time_1);
      if (radioTime1 == null) {
        break missingId;
      }

      id = R.id.radio_x_0;
      RadioButton radioX0 = rootView.findViewById(R.id.radio_x_0);
      if (radioX0 == null) {
        break missingId;
      }

      id = R.id.radio_x_1;
      RadioButton radioX1 = rootView.findViewById(R.id.radio_x_1);
      if (radioX1 == null) {
        break missingId;
      }

      id = R.id.radio_x_2;
      RadioButton radioX2 = rootView.findViewById(R.id.radio_x_2);
      if (radioX2 == null) {
        break missingId;
      }

      id = R.id.radio_x_3;
      RadioButton radioX3 = rootView.findViewById(R.id.radio_x_3);
      if (radioX3 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // a ClassCastException even when every child was found.
      return new ZoomPopBinding((LinearLayout) rootView, container, groupNoise, groupStyle,
          groupTime, groupX, imgClose, imgVip1, imgVip2, imgVip3, imgVip4, radioNoise0, radioNoise1,
          radioNoise2, radioNoise3, radioStyle0, radioStyle1, radioTime0, radioTime1, radioX0,
          radioX1, radioX2, radioX3, tvSure, tvTime);
    }
    // Turns the numeric ID into its resource name for a readable message; for example, if
    // group_style is absent, id still holds R.id.group_style and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
