/*
 * Binds the image_detail_activity layout, a LinearLayout root with a HackyViewPager and two text
 * views, to typed fields. Both inflate overloads end in bind, which checks pager, tv_del and
 * tv_share in that order and throws naming the first absent one. The root is cast and the binding
 * built only when all three are found.
 */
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
import com.privania.enlargepic.widget.HackyViewPager;

public final class ImageDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HackyViewPager, so a view with id pager of any other class fails the lookup's
   * implicit cast with ClassCastException.
   */
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvShare;

  private ImageDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager pager, @NonNull TextView tvDel, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvDel = tvDel;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, parent.addView throws NullPointerException
    // after inflation.
    View root = inflater.inflate(R.layout.image_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Casting after the three lookups means a root that is not a LinearLayout shows up as
      // ClassCastException, not as the missing-view error.
      return new ImageDetailActivityBinding((LinearLayout) rootView, pager, tvDel, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
