/*
 * Binds the views of the crop_rusult_activity layout to public final fields under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind searches that tree for five IDs
 * and constructs the binding only when all are found. If any is missing, bind throws with the
 * first missing ID instead.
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

public final class CropRusultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, and it has checked that every argument is non-null.
   */
  private CropRusultActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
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
  public static CropRusultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the layout detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropRusultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the layout root, which bind
    // casts. So attaching, when asked for, is done manually below.
    View root = inflater.inflate(R.layout.crop_rusult_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropRusultActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_title, img, img_back, tv_back, tv_save. The first null jumps
    // past the return to the exception below.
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CropRusultActivityBinding((LinearLayout) rootView, flTitle, img, imgBack, tvBack,
          tvSave);
    }
    // Example: if only tv_back is missing, the first three lookups succeed and the fourth breaks
    // out with id set to R.id.tv_back. The message then ends with that ID's package:id/tv_back
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
