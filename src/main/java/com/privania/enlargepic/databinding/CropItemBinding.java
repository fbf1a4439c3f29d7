/*
 * Wraps the crop_item layout, whose root is itself a single ImageView, so binding needs no child
 * lookups.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class CropItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private CropItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below if requested.
    // Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the ImageView, so img and rootView refer to the same object. A root of
    // any other type throws ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new CropItemBinding((ImageView) rootView, img);
  }
}
