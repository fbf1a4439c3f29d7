/*
 * Binds the format_pop layout to typed fields under a LinearLayout root; the layout holds three
 * radio buttons inside a RadioGroup along with image and text controls. inflate creates the tree
 * and passes its root to bind. bind checks eight IDs in field order and either builds the binding
 * with all of them or throws naming the first one it could not find. The radio buttons are located
 * by their own IDs rather than through the group, so each must carry its ID in the layout.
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

public final class FormatPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the RadioGroup. The three RadioButton fields below are found independently by ID, so
   * this binding does not check that they are children of the group.
   */
  @NonNull
  public final RadioGroup groupFormat;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVip1;

  @NonNull
  public final RadioButton radioJpg;

  @NonNull
  public final RadioButton radioPng;

  @NonNull
  public final RadioButton radioWebp;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private FormatPopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioGroup groupFormat, @NonNull ImageView imgClose, @NonNull ImageView imgVip1,
      @NonNull RadioButton radioJpg, @NonNull RadioButton radioPng, @NonNull RadioButton radioWebp,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.groupFormat = groupFormat;
    this.imgClose = imgClose;
    this.imgVip1 = imgVip1;
    this.radioJpg = radioJpg;
    this.radioPng = radioPng;
    this.radioWebp = radioWebp;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually so that bind always receives the layout root. Passing
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.format_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatPopBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups are made. A single missing radio button, say radio_png, stops the chain at the
    // sixth step, leaving radio_webp and tv_sure unsearched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_format;
      RadioGroup groupFormat = rootView.findViewById(id);
      if (groupFormat == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_1;
      ImageView imgVip1 = rootView.findViewById(id);
      if (imgVip1 == null) {
        break missingId;
      }

      id = R.id.radio_jpg;
      RadioButton radioJpg = rootView.findViewById(id);
      if (radioJpg == null) {
        break missingId;
      }

      id = R.id.radio_png;
      RadioButton radioPng = rootView.findViewById(id);
      if (radioPng == null) {
        break missingId;
      }

      id = R.id.radio_webp;
      RadioButton radioWebp = rootView.findViewById(id);
      if (radioWebp == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FormatPopBinding((LinearLayout) rootView, container, groupFormat, imgClose,
          imgVip1, radioJpg, radioPng, radioWebp, tvSure);
    }
    // Example: with img_close absent, id is R.id.img_close at the break, and the message ends with
    // its package:id/img_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
