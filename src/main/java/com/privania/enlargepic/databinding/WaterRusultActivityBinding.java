/*
 * Binds the water_rusult_activity layout: a title frame, two image views and the back and save
 * text views. inflate creates the tree and optionally attaches it. bind then checks five child ids
 * in order before wrapping them with the LinearLayout root. The first absent id aborts bind with a
 * NullPointerException that carries its resource name.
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

public final class WaterRusultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Bound from the id named simply img. img and imgBack share the ImageView type, so only
   * constructor argument order keeps them apart.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  private WaterRusultActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull TextView tvBack,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.img = img;
    this.imgBack = imgBack;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRusultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRusultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_rusult_activity, parent, false);
    // A true flag needs a non-null parent, and addView happens before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRusultActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the top element of water_rusult_activity.
      return new WaterRusultActivityBinding((LinearLayout) rootView, flTitle, img, imgBack, tvBack,
          tvSave);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
