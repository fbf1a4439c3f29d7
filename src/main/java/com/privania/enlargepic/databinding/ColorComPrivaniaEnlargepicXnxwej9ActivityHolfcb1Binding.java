/*
 * Gives typed handles to one layout's LinearLayout root and its tv_text TextView. The inflate
 * methods create the tree from the layout resource and route it through bind, which performs the
 * only lookup and throws NullPointerException when tv_text is missing.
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

public final class ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards, because bind throws rather than storing a missing
   * view.
   */
  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root itself. Attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.color_com_privania_enlargepic_xnxwej9_activity_holfcb1, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        // Breaking the label skips the return, so control reaches the throw with id identifying
        // the missing view.
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other view type.
      return new ColorComPrivaniaEnlargepicXnxwej9ActivityHolfcb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
