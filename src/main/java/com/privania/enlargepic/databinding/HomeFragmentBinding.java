/*
 * Binds the home_fragment layout, a LinearLayout root holding a title FrameLayout, a container, a
 * pull-to-refresh area, a user head image, a pick-image view and several text views. It also holds
 * three parallel groups of LinearLayout, arrow image and RecyclerView whose names end in Error,
 * Ing and Succeed. Callers get every child as a public final field, so no later code needs
 * findViewById. inflate creates the tree, attaches it if asked and delegates to bind. bind checks
 * the children one by one in the order shown and throws on the first gap. The constructor is
 * private, so a binding exists only once every lookup has returned a non-null view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgArrowError;

  @NonNull
  public final ImageView imgArrowIng;

  @NonNull
  public final ImageView imgArrowSucceed;

  @NonNull
  public final ImageView imgChosePic;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final RecyclerView recyclerViewIng;

  @NonNull
  public final RecyclerView recyclerViewSucceed;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOffline;

  /**
   * Holds the view with id tv_offline_2; the underscore before the digit is dropped in the field
   * name.
   */
  @NonNull
  public final TextView tvOffline2;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters come in the same order bind looks the views up, which is alphabetical by id. Adding
   * a view means keeping the field list, this constructor and the final call in bind in step.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgArrowError,
      @NonNull ImageView imgArrowIng, @NonNull ImageView imgArrowSucceed,
      @NonNull ImageView imgChosePic, @NonNull CircleImageView imgUserHead,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llError, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llIng, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llSucceed, @NonNull RecyclerView recyclerViewError,
      @NonNull RecyclerView recyclerViewIng, @NonNull RecyclerView recyclerViewSucceed,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvClear,
      @NonNull TextView tvOffline, @NonNull TextView tvOffline2, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.flTitle = flTitle;
    this.imgArrowError = imgArrowError;
    this.imgArrowIng = imgArrowIng;
    this.imgArrowSucceed = imgArrowSucceed;
    this.imgChosePic = imgChosePic;
    this.imgUserHead = imgUserHead;
    this.llBanner = llBanner;
    this.llError = llError;
    this.llImg = llImg;
    this.llIng = llIng;
    this.llOffline = llOffline;
    this.llSucceed = llSucceed;
    this.recyclerViewError = recyclerViewError;
    this.recyclerViewIng = recyclerViewIng;
    this.recyclerViewSucceed = recyclerViewSucceed;
    this.refreshLayout = refreshLayout;
    this.tvClear = tvClear;
    this.tvOffline = tvOffline;
    this.tvOffline2 = tvOffline2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach. The returned root
    // belongs to no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout itself. With true, LayoutInflater
    // would return parent, and bind would search the wrong tree. The separate addView does the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, not only direct children, so these
      // views may sit at any depth in the layout.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow_error;
      ImageView imgArrowError = rootView.findViewById(id);
      if (imgArrowError == null) {
        break missingId;
      }

      id = R.id.img_arrow_ing;
      ImageView imgArrowIng = rootView.findViewById(id);
      if (imgArrowIng == null) {
        break missingId;
      }

      id = R.id.img_arrow_succeed;
      ImageView imgArrowSucceed = rootView.findViewById(id);
      if (imgArrowSucceed == null) {
        break missingId;
      }

      id = R.id.img_chose_pic;
      ImageView imgChosePic = rootView.findViewById(id);
      if (imgChosePic == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      // If a plain ImageView carried img_user_head, this assignment to CircleImageView would throw
      // ClassCastException before the null check runs.
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_ing;
      LinearLayout llIng = rootView.findViewById(id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_succeed;
      LinearLayout llSucceed = rootView.findViewById(id);
      if (llSucceed == null) {
        break missingId;
      }

      id = R.id.recycler_view_error;
      RecyclerView recyclerViewError = rootView.findViewById(id);
      if (recyclerViewError == null) {
        break missingId;
      }

      id = R.id.recycler_view_ing;
      RecyclerView recyclerViewIng = rootView.findViewById(id);
      if (recyclerViewIng == null) {
        break missingId;
      }

      id = R.id.recycler_view_succeed;
      RecyclerView recyclerViewSucceed = rootView.findViewById(id);
      if (recyclerViewSucceed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      // Example: a layout missing both tv_offline and tv_offline_2 stops at tv_offline, so only
      // that id appears in the message. tv_offline_2 is reported only when every earlier view was
      // found.
      id = R.id.tv_offline_2;
      TextView tvOffline2 = rootView.findViewById(id);
      if (tvOffline2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException only
      // after all twenty-one lookups have succeeded.
      return new HomeFragmentBinding((LinearLayout) rootView, container, flTitle, imgArrowError,
          imgArrowIng, imgArrowSucceed, imgChosePic, imgUserHead, llBanner, llError, llImg, llIng,
          llOffline, llSucceed, recyclerViewError, recyclerViewIng, recyclerViewSucceed,
          refreshLayout, tvClear, tvOffline, tvOffline2, tvSave);
    }
    // The message reads like "com.privania.enlargepic:id/tv_offline_2". The thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
