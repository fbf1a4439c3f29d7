/*
 * Wraps the num_pop layout in typed fields. Both inflate overloads end in bind, so any binding
 * returned has all four views set.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

/**
 * Binds R.layout.num_pop. The root must be a LinearLayout, and tv_info, tv_info_1, tv_info_2,
 * tv_sure must all be present under it, or bind throws.
 */
public final class NumPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to build one.
   */
  private NumPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.num_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked in the order tv_info, tv_info_1, tv_info_2, tv_sure; if several are missing, only
      // the first is reported.
      id = R.id.tv_info;
      // A view found under this id but of another type fails here with ClassCastException, not
      // with the missing-view error.
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException.
      return new NumPopBinding((LinearLayout) rootView, tvInfo, tvInfo1, tvInfo2, tvSure);
    }
    // Reads the name of the id left by the break, e.g. tv_info_2 when tv_info and tv_info_1 were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
