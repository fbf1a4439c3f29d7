/*
 * Wraps one layout resource so callers reach its LinearLayout root and its tv_text TextView
 * through final fields. inflate creates the views, and bind resolves the single child by ID and
 * fails fast if it is absent.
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

public final class ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor is private, so every instance comes from bind after both views have been
   * checked.
   */
  private ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned View the layout's root, which
    // bind needs. The parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xjroxb1_activity_ixwnoa0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // A failed lookup breaks out of the block, skipping construction, with id left on the
        // missing view.
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ColorComPrivaniaEnlargepicXjroxb1ActivityIxwnoa0Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
