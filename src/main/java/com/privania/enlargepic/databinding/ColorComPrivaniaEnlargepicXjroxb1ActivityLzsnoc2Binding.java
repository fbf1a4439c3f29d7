/*
 * Binds one inflated layout to typed fields: a LinearLayout root and a tv_text TextView. Callers
 * either inflate through the overloads, which delegate to bind, or call bind directly on an
 * existing tree, which must already contain tv_text.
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

public final class ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only lends layout params, and attaching happens below rather than in the
    // inflater.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xjroxb1_activity_lzsnoc2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Jumps to the shared error path below, with id still set to the ID that could not be
        // found.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXjroxb1ActivityLzsnoc2Binding((LinearLayout) rootView,
          tvText);
    }
    // Resolves the ID to its full resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
