/*
 * Binds one layout's views to fields: a LinearLayout root and a tv_text TextView. Both inflate
 * variants end in bind, which is also usable on an already inflated tree. It does a single
 * findViewById and throws when tv_text is missing.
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

public final class ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind throws rather than passing null through.
   */
  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attachToRoot is false. Any attaching is
    // done manually after this call.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xpraqa0_activity_gygfjb1, parent, false);
    if (attachToParent) {
      // parent must not be null here, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Breaks to the shared error path below, keeping id on the view that could not be found.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ColorComPrivaniaEnlargepicXpraqa0ActivityGygfjb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
