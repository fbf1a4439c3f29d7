package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

/**
 * A view Binding class for the layout: <code>color_item.xml</code>
 */
public final class ColorItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding object to view on layout <code>color_item</code>.
   */
  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, after img was found, so neither field is ever null.
   */
  private ColorItemBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  /**
   * Gets the root view of the inflated layout.
   * @return the root view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a <code>ColorItemBinding</code> for the layout: <code>color_item</code>.
   * Call this method used when no parent present. The returned <code>ColorItemBinding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>ColorItemBinding</code>
   */
  @NonNull
  public static ColorItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams until it is added, for example by a
    // list adapter.
    return ColorItemBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code ColorItemBinding} object for the layout: <code>color_item</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>ColorItemBinding</code>
   */
  @NonNull
  public static ColorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The inflater does not attach, so the returned view is the item layout itself even when
    // attachToRoot is true.
    final View rootView = inflater.inflate(
        R.layout.color_item, root, false);
    // A true attachToRoot needs a non-null root, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return ColorItemBinding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>ColorItemBinding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>ColorItemBinding</code>
   */
  @NonNull
  public static ColorItemBinding bind(@NonNull final View rootView) {
    final int id = R.id.img;
    final ImageView img = rootView.findViewById(id);
    // A missing img fails here, with the id's resource name in the message.
    if (img == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException unless the layout root is a FrameLayout.
    return new ColorItemBinding((FrameLayout) rootView, img);
  }
}
