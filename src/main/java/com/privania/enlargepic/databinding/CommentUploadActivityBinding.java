package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

/**
 * A view Binding class for the layout: <code>comment_upload_activity.xml</code>
 */
public final class CommentUploadActivityBinding implements ViewBinding {
  /**
   * All six fields are final and are set once from bind, which checks every one of them before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>comment_upload_activity</code>.
   */
  @NonNull
  public final ImageView imgPic;

  /**
   * The binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  /**
   * A binding object to view on layout <code>comment_upload_activity</code>.
   */
  @NonNull
  public final TextView tvInfo1;

  /**
   * A binding object to view on layout <code>comment_upload_activity</code>.
   */
  @NonNull
  public final TextView tvInfo2;

  /**
   * A binding object to view on layout <code>comment_upload_activity</code>.
   */
  @NonNull
  public final TextView tvSend;

  /**
   * A binding object to view on layout <code>comment_upload_activity</code>.
   */
  @NonNull
  public final TextView tvToAppStore;

  /**
   * Private: bind only calls this after every lookup has succeeded, so no field is ever null.
   */
  private CommentUploadActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imgPic,
      @NonNull final ToolbarIncludeBinding includeToolbar,
      @NonNull final TextView tvInfo1,
      @NonNull final TextView tvInfo2,
      @NonNull final TextView tvSend,
      @NonNull final TextView tvToAppStore) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.includeToolbar = includeToolbar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSend = tvSend;
    this.tvToAppStore = tvToAppStore;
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
   * Inflates a <code>CommentUploadActivityBinding</code> for the layout: <code>comment_upload_activity</code>.
   * Call this method used when no parent present. The returned <code>CommentUploadActivityBinding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>CommentUploadActivityBinding</code>
   */
  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the root view without parent LayoutParams until it is attached.
    return CommentUploadActivityBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code CommentUploadActivityBinding} object for the layout: <code>comment_upload_activity</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>CommentUploadActivityBinding</code>
   */
  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The inflater never attaches, so bind always receives the inflated layout root and not the
    // parent.
    final View rootView = inflater.inflate(
        R.layout.comment_upload_activity, root, false);
    // When attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return CommentUploadActivityBinding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>CommentUploadActivityBinding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>CommentUploadActivityBinding</code>
   */
  @NonNull
  public static CommentUploadActivityBinding bind(@NonNull final View rootView) {
    // The id variable is reused for each lookup, so each exception names the view just searched
    // for. Lookups run in field order, and the first missing view stops the bind.
    int id = R.id.img_pic;
    final ImageView imgPic = rootView.findViewById(id);
    if (imgPic == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.include_toolbar;
    // This finds the view that carries the include's id, so the include tag must keep that id.
    final View includeToolbarView = rootView.findViewById(id);
    if (includeToolbarView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The found view is wrapped in its own binding, and its children are reached through
    // includeToolbar, not through this class.
    final ToolbarIncludeBinding includeToolbar = ToolbarIncludeBinding.bind(includeToolbarView);

    id = R.id.tv_info_1;
    final TextView tvInfo1 = rootView.findViewById(id);
    if (tvInfo1 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv_info_2;
    final TextView tvInfo2 = rootView.findViewById(id);
    if (tvInfo2 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv_send;
    final TextView tvSend = rootView.findViewById(id);
    if (tvSend == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv_to_app_store;
    final TextView tvToAppStore = rootView.findViewById(id);
    if (tvToAppStore == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CommentUploadActivityBinding((LinearLayout) rootView, imgPic, includeToolbar, tvInfo1,
        tvInfo2, tvSend, tvToAppStore);
  }
}
