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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_zracif5_activity_mhtdlc2.xml</code>
 */
public final class ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the layout must keep a LinearLayout as its top element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_zracif5_activity_mhtdlc2</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Only bind creates instances, after checking tvText, so both fields are never null.
   */
  private ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding(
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
   * Inflates a <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code> for the layout: <code>color_com_privania_enlargepic_zracif5_activity_mhtdlc2</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent leaves the root view without parent LayoutParams until it is added.
    return ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding} object for the layout: <code>color_com_privania_enlargepic_zracif5_activity_mhtdlc2</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // False keeps the inflater from attaching, so the returned view is the layout itself and not
    // root.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_zracif5_activity_mhtdlc2, root, false);
    // attachToRoot set to true requires a non-null root, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // Covers rootView and its entire subtree. With duplicate ids, only one view is bound.
    final TextView tvText = rootView.findViewById(id);
    // Missing views fail here, with the id's resource name in the message.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Any root other than a LinearLayout makes this cast throw ClassCastException.
    return new ColorComPrivaniaEnlargepicZracif5ActivityMhtdlc2Binding((LinearLayout) rootView, tvText);
  }
}
