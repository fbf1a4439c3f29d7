/*
 * Binds the format_activity layout's required views to typed public fields under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind finds each of four IDs in field
 * order and constructs the binding only when all exist. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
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

public final class FormatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested LinearLayout found by ID, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStart;

  private FormatActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.container = container;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, not the container frame.
    return rootView;
  }

  @NonNull
  public static FormatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would hand back parent, not the layout root that bind expects.
    // Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.format_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatActivityBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run container, ll_info, recycler_view, tv_start. A missing recycler_view,
    // for example, stops the chain at the third step, and tv_start is never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new FormatActivityBinding((LinearLayout) rootView, container, llInfo, recyclerView,
          tvStart);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
