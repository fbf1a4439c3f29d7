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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_zracif5_activity_uybyqa0.xml</code>
 */
public final class ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding implements ViewBinding {
  /**
   * The root is a LinearLayout, and that type fixes what the layout's top element may be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_zracif5_activity_uybyqa0</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Private: bind checks tvText before calling this, so neither field is ever null.
   */
  private ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding(
      @NonNull final LinearLayout rootView, @NonNull final TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  /**
   * Gets the root view of the inflated layout.
   * @return the root view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code> for the layout: <code>color_com_privania_enlargepic_zracif5_activity_uybyqa0</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // Without a parent, the root view gets no parent LayoutParams until it is added somewhere.
    return ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding} object for the layout: <code>color_com_privania_enlargepic_zracif5_activity_uybyqa0</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The inflater is told not to attach, so the inflated view comes back rather than root.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_zracif5_activity_uybyqa0, root, false);
    // If attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // Looks in rootView and all its descendants. A duplicated id binds only one of the matches.
    final TextView tvText = rootView.findViewById(id);
    // Fails immediately, naming the missing id by its resource name.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is any type other than LinearLayout.
    return new ColorComPrivaniaEnlargepicZracif5ActivityUybyqa0Binding((LinearLayout) rootView, tvText);
  }
}
