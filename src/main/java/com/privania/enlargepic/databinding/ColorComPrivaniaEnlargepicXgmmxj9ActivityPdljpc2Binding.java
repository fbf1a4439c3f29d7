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
 * A view Binding class for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_pdljpc2.xml</code>
 */
public final class ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because getRoot and bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>color_com_privania_enlargepic_xgmmxj9_activity_pdljpc2</code>.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, after tvText was found, so neither field is ever null.
   */
  private ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding(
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
   * Inflates a <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code> for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_pdljpc2</code>.
   * Call this method used when no parent present. The returned <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent is given, so the root view has no parent LayoutParams until the caller adds it
    // somewhere.
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding} object for the layout: <code>color_com_privania_enlargepic_xgmmxj9_activity_pdljpc2</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // False is passed on purpose, so the inflater returns the inflated view itself and not root.
    // Attaching happens in the next step.
    final View rootView = inflater.inflate(
        R.layout.color_com_privania_enlargepic_xgmmxj9_activity_pdljpc2, root, false);
    // A true attachToRoot needs a non-null root, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding</code>
   */
  @NonNull
  public static ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding bind(
      @NonNull final View rootView) {
    final int id = R.id.tv_text;
    // Looks through rootView and its whole subtree. With duplicate ids, only one view is bound.
    final TextView tvText = rootView.findViewById(id);
    // Fails fast, naming the missing id by its resource name.
    if (tvText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ColorComPrivaniaEnlargepicXgmmxj9ActivityPdljpc2Binding((LinearLayout) rootView, tvText);
  }
}
