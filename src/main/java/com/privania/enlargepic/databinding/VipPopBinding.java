/*
 * Binds the vip_pop layout. inflate creates the view tree, and bind checks four child ids in order
 * (fl_vip, tv_info, tv_price, tv_video) before building the binding around a LinearLayout root.
 * Any absent id stops bind with a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class VipPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVideo;

  private VipPopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVip,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flVip = flVip;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_pop, parent, false);
    // A true attachToParent requires a non-null parent; the root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_vip;
      FrameLayout flVip = rootView.findViewById(id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the root element of vip_pop to be a LinearLayout.
      return new VipPopBinding((LinearLayout) rootView, flVip, tvInfo, tvPrice, tvVideo);
    }
    // Runs only after a break, with id still holding the value of the failed lookup; for example,
    // it holds R.id.tv_price when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
