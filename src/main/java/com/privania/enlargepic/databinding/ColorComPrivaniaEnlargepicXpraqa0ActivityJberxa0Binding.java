/*
 * Gives typed access to a LinearLayout root and its tv_text TextView from one layout resource.
 * inflate creates the tree and defers to bind, which resolves the child once and turns a missing
 * child into an exception naming its resource.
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

public final class ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the layout root. The parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xpraqa0_activity_jberxa0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Leaves the labelled block without building anything, so id still refers to the missing
        // view.
        break missingId;
      }

      return new ColorComPrivaniaEnlargepicXpraqa0ActivityJberxa0Binding((LinearLayout) rootView,
          tvText);
    }
    // Looks up the resource name for id so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
