/*
 * Gives callers typed references to the views of the crop_activity layout so they need no lookups
 * of their own. inflate builds the view tree and hands its LinearLayout root to bind. bind can
 * also be called on a root that is already inflated. bind searches for each required ID and builds
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing ID. As a result, every public field of a constructed instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private CropActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CropImageView cropImageView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.cropImageView = cropImageView;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // still returning the layout's own root rather than parent. Attaching is done by hand below,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.crop_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup it names the view that was
    // absent.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and falling through
    // to the exception. Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new CropActivityBinding((LinearLayout) rootView, container, cropImageView, flTitle,
          imgBack, recyclerView, tvSave);
    }
    // Example: if img_back is absent, id still holds R.id.img_back at the break, and
    // getResourceName turns it into its package:id/img_back form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
