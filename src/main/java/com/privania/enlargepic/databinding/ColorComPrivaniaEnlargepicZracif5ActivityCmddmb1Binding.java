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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_zracif5_activity_cmddmb1.xml</code>
 */
public final class ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind rejects any layout that has another top element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_zracif5_activity_cmddmb1</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Private: bind is the only caller, and it checks tvText first, so neither field is null.
   */
  private ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding(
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
   * Inflates a <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code> for the layout: <code>color_com_privania_enlargepic_zracif5_activity_cmddmb1</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the root view has no LayoutParams from a parent until the caller adds it.
    return ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding} object for the layout: <code>color_com_privania_enlargepic_zracif5_activity_cmddmb1</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Attaching is left out here so that the inflated view, not root, is returned and then bound.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_zracif5_activity_cmddmb1, root, false);
    // A true attachToRoot with a null root makes addView throw a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // Searches rootView and all of its children. If the id is duplicated, only one view is
    // returned.
    final TextView tvText = rootView.findViewById(id);
    // A missing view is reported at once, using the id's resource name.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ColorComPrivaniaEnlargepicZracif5ActivityCmddmb1Binding((LinearLayout) rootView, tvText);
  }
}
