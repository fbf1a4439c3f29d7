/*
 * Binds the zoom_activity layout: an offline area with its text, a RecyclerView and a start text
 * view. inflate creates the tree, and bind checks four child ids in order. bind builds the binding
 * only when all four exist; otherwise it throws a NullPointerException with the name of the
 * missing id.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ZoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOffline;

  /**
   * Bound from R.id.recycler_view, an id name that vip_info_activity also uses. Each binding
   * searches only its own root, so the shared name does not mix the two.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvStart;

  private ZoomActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOffline,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOffline, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llOffline = llOffline;
    this.recyclerView = recyclerView;
    this.tvOffline = tvOffline;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zoom_activity, parent, false);
    // A true flag requires a non-null parent, and the root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order decides which id the error names: with both ll_offline and tv_start absent, bind
      // reports ll_offline.
      id = R.id.ll_offline;
      LinearLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ZoomActivityBinding((LinearLayout) rootView, llOffline, recyclerView, tvOffline,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
