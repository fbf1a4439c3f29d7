package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

/**
 * A view Binding class for the layout: <code>compress_activity.xml</code>
 */
public final class CompressActivityBinding implements ViewBinding {
  /**
   * All fields are final and set once. Each is a view that bind found under the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>compress_activity</code>.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A binding object to view on layout <code>compress_activity</code>.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * A binding object to view on layout <code>compress_activity</code>.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object to view on layout <code>compress_activity</code>.
   */
  @NonNull
  public final TextView tvStart;

  /**
   * Private: bind calls this only after all four lookups succeeded, so no field is ever null.
   */
  private CompressActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout container,
      @NonNull final LinearLayout llInfo,
      @NonNull final RecyclerView recyclerView,
      @NonNull final TextView tvStart) {
    this.rootView = rootView;
    this.container = container;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvStart = tvStart;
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
   * Inflates a <code>CompressActivityBinding</code> for the layout: <code>compress_activity</code>.
   * Call this method used when no parent present. The returned <code>CompressActivityBinding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>CompressActivityBinding</code>
   */
  @NonNull
  public static CompressActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root view has no parent LayoutParams until the caller adds it.
    return CompressActivityBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code CompressActivityBinding} object for the layout: <code>compress_activity</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>CompressActivityBinding</code>
   */
  @NonNull
  public static CompressActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Attaching is done by hand below, so the inflater returns the inflated view instead of root.
    final View rootView = inflater.inflate(
        R.layout.compress_activity, root, false);
    // If attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return CompressActivityBinding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>CompressActivityBinding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>CompressActivityBinding</code>
   */
  @NonNull
  public static CompressActivityBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so the error message names the view that is missing.
    // The order is container, llInfo, recyclerView, tvStart, and the first failure ends the bind.
    int id = R.id.container;
    final FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.ll_info;
    final LinearLayout llInfo = rootView.findViewById(id);
    if (llInfo == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.recycler_view;
    // The cast requires the view with this id to be an androidx RecyclerView. Any other type
    // throws ClassCastException.
    final RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv_start;
    final TextView tvStart = rootView.findViewById(id);
    if (tvStart == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CompressActivityBinding((LinearLayout) rootView, container, llInfo, recyclerView,
        tvStart);
  }
}
