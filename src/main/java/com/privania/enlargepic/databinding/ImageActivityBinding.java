/*
 * Binds the image_activity layout, whose LinearLayout root contains three FrameLayouts (container,
 * title and bottom), a back image, a RecyclerView and five text views. inflate builds the tree
 * detached, attaches it on request and passes it to bind. bind resolves the ten children by id in
 * order. It returns a binding only if all of them are present; otherwise it throws, naming the
 * first missing id. The fields are final and set once in the private constructor, so a binding
 * always points at the views it was built from.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HomeFragmentBinding uses the same id name container. Each bind searches only its own root's
   * tree, so the two lookups never see each other's view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ImageActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flTitle, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flBottom = flBottom;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root's layout_ attributes are not converted into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup. When tv_all is absent, the message names tv_all
      // and not recycler_view, the id checked before it.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // a type, so swapping tvDel and tvEdit would still compile yet wire the wrong views.
      return new ImageActivityBinding((LinearLayout) rootView, container, flBottom, flTitle,
          imgBack, recyclerView, tvAll, tvDel, tvEdit, tvShare, tvTitle);
    }
    // Reached only through a break. id holds the R.id value that failed, and getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
