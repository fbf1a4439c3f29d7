/*
 * Binds the image_pager_activity layout, a LinearLayout root holding one HackyViewPager, and
 * exposes that pager as a field. inflate builds the tree, attaches it if asked, and hands it to
 * bind. bind finds the pager by id and then casts the root. A missing pager throws
 * NullPointerException naming the id; a root that is not a LinearLayout throws ClassCastException.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.HackyViewPager;

public final class ImagePagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  private ImagePagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false. The binding's root is created
    // but not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // ImageDetailActivityBinding looks up the same id name pager, but each class searches only
      // within its own layout's tree.
      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ImagePagerActivityBinding((LinearLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
