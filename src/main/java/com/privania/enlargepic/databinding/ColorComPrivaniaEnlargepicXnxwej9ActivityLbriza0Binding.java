/*
 * Wraps one layout so code can reach its LinearLayout root and tv_text TextView directly.
 * Construction always goes through bind, reached either from inflate after the layout is created
 * or directly on an existing tree; bind rejects trees that lack tv_text.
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

public final class ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent. The
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xnxwej9_activity_lbriza0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Exits the labelled block to the error path, with id holding the ID that was not found.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXnxwej9ActivityLbriza0Binding((LinearLayout) rootView,
          tvText);
    }
    // Turns the numeric ID into a resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
