/*
 * Gives typed access to one inflated layout: its LinearLayout root and its tv_text TextView. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the child once and
 * either builds the instance or throws.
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

public final class ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root. A non-null parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xjroxb1_activity_hnabrb1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Leaves the labelled block early and skips the return, so id still holds the ID that
        // failed for the error path.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXjroxb1ActivityHnabrb1Binding((LinearLayout) rootView,
          tvText);
    }
    // Converts the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
