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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_ddkptb1.xml</code>
 */
public final class ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so this binding only fits a layout whose top element is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_xgmmxj9_activity_ddkptb1</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Private: instances come only from bind, which checks the view first, so both fields are never
   * null.
   */
  private ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding(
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
   * Inflates a <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code> for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_ddkptb1</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // With a null root, the inflated view gets no LayoutParams from a parent until it is added to
    // one.
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding} object for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_ddkptb1</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The inflater is never asked to attach. With attaching, it would return root rather than the
    // inflated view, and bind would then look in the wrong tree.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_xgmmxj9_activity_ddkptb1, root, false);
    // If attachToRoot is true, root must not be null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // The search covers rootView and all of its descendants. If the id occurs more than once, only
    // one match is returned.
    final TextView tvText = rootView.findViewById(id);
    // A missing view fails at bind time, and the message names the id's full resource name.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ColorComPrivaniaEnlargepicXgmmxj9ActivityDdkptb1Binding((LinearLayout) rootView, tvText);
  }
}
