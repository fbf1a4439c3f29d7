/*
 * Holds typed references to a layout's LinearLayout root and its tv_text TextView. inflate builds
 * the tree, optionally adds it to a parent, then calls bind. bind finds tv_text once, and a
 * missing child becomes a NullPointerException naming its resource.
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

public final class ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances exist only after bind has checked the child view.
   */
  private ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root. The parent influences only
    // layout params.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xnxwej9_activity_tiyuic2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // On a failed lookup, control breaks past construction with id still naming the missing
        // view.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXnxwej9ActivityTiyuic2Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, obtained just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
