/*
 * Wraps size_pop in typed fields: a FrameLayout container, an EditText et_size, a RadioGroup
 * group_wh with radio_h and radio_w, an ImageView img_close and a TextView tv_sure. Both inflate
 * overloads end in bind. bind looks the seven views up in a fixed order and throws on the first
 * one missing, so any binding returned has all of them set.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SizePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final RadioGroup groupWh;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton radioH;

  @NonNull
  public final RadioButton radioW;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind is the only caller.
   */
  private SizePopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etSize, @NonNull RadioGroup groupWh, @NonNull ImageView imgClose,
      @NonNull RadioButton radioH, @NonNull RadioButton radioW, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.etSize = etSize;
    this.groupWh = groupWh;
    this.imgClose = imgClose;
    this.radioH = radioH;
    this.radioW = radioW;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.size_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizePopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Leaving this block by break means a view was missing; returning from it means all seven were
    // found.
    missingId: {
      id = R.id.container;
      // A view found under an id but of another class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_size;
      EditText etSize = rootView.findViewById(id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.group_wh;
      RadioGroup groupWh = rootView.findViewById(id);
      if (groupWh == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radio_h;
      // radio_h and radio_w are looked up from the root like the other views, not through groupWh.
      RadioButton radioH = rootView.findViewById(id);
      if (radioH == null) {
        break missingId;
      }

      id = R.id.radio_w;
      RadioButton radioW = rootView.findViewById(id);
      if (radioW == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SizePopBinding((LinearLayout) rootView, container, etSize, groupWh, imgClose,
          radioH, radioW, tvSure);
    }
    // For example, with et_size missing the message ends in "com.privania.enlargepic:id/et_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
