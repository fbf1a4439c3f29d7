/*
 * Wraps a layout's LinearLayout root and tv_text TextView in one object with final fields.
 * Creation always passes through bind, called from inflate after the layout is built or directly
 * on an existing tree. A tree without tv_text is rejected with a NullPointerException.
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

public final class ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor is private so it is only reached after bind has found tv_text.
   */
  private ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back. The parent only provides layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xpraqa0_activity_qepldc2, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Breaks out to the error path with id still holding the missing view's ID.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXpraqa0ActivityQepldc2Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
