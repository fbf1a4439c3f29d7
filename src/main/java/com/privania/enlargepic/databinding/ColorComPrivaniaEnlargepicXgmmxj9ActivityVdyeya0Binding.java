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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_vdyeya0.xml</code>
 */
public final class ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the layout's top element has to stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_xgmmxj9_activity_vdyeya0</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Reached only from bind after the lookup succeeded, so both fields are never null.
   */
  private ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding(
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
   * Inflates a <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code> for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_vdyeya0</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent means the root view carries no parent LayoutParams until it is attached.
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding} object for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_vdyeya0</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The inflater never attaches. That way rootView is always the inflated view, even when
    // attachToRoot is true.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_xgmmxj9_activity_vdyeya0, root, false);
    // When attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // The search takes in rootView and every descendant. A duplicated id yields only one of the
    // views.
    final TextView tvText = rootView.findViewById(id);
    // A missing view stops binding here, with the resource name of the id in the message.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException unless the layout root is a LinearLayout.
    return new ColorComPrivaniaEnlargepicXgmmxj9ActivityVdyeya0Binding((LinearLayout) rootView, tvText);
  }
}
