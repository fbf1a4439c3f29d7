/*
 * Holds typed references to the views of the vip_info_activity layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds twenty-two required child views by id in a fixed order and passes them, with the root
 * cast to LinearLayout, to the private constructor. Every field is final and set once, so a
 * binding always reflects the view tree it was built from. If the layout lacks any listed id, bind
 * throws instead of returning a partial binding.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VipInfoActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and reached only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as CircleImageView rather than ImageView, so the lookup in bind casts to that class; a
   * layout declaring a plain ImageView at img_user_head would fail there with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgVip1;

  @NonNull
  public final ImageView imgVip2;

  @NonNull
  public final ImageView imgVip3;

  @NonNull
  public final ImageView imgVipContext;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipContext;

  @NonNull
  public final LinearLayout llVipDetail1;

  @NonNull
  public final LinearLayout llVipDetail2;

  @NonNull
  public final LinearLayout llVipDetail3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipContext;

  @NonNull
  public final TextView tvVipLeave;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null. Argument order
   * must match the field list, because many views share a type: swapping imgVip1 and imgVip2 would
   * still compile but bind the wrong views.
   */
  private VipInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView imgVip1, @NonNull ImageView imgVip2, @NonNull ImageView imgVip3,
      @NonNull ImageView imgVipContext, @NonNull LinearLayout llBuy, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipContext, @NonNull LinearLayout llVipDetail1,
      @NonNull LinearLayout llVipDetail2, @NonNull LinearLayout llVipDetail3,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlUser,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvVipContext,
      @NonNull TextView tvVipLeave) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.imgUserHead = imgUserHead;
    this.imgVip1 = imgVip1;
    this.imgVip2 = imgVip2;
    this.imgVip3 = imgVip3;
    this.imgVipContext = imgVipContext;
    this.llBuy = llBuy;
    this.llVip = llVip;
    this.llVipContext = llVipContext;
    this.llVipDetail1 = llVipDetail1;
    this.llVipDetail2 = llVipDetail2;
    this.llVipDetail3 = llVipDetail3;
    this.recyclerView = recyclerView;
    this.rlUser = rlUser;
    this.scrollView = scrollView;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVipContext = tvVipContext;
    this.tvVipLeave = tvVipLeave;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller sets it as content or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while the attach decision is left to the lines below.
    View root = inflater.inflate(R.layout.vip_info_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static VipInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow this fixed order and the first null ends the search. For example, if
      // img_vip_2 and tv_buy are both absent, the error names img_vip_2.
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

      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip_1;
      ImageView imgVip1 = rootView.findViewById(id);
      if (imgVip1 == null) {
        break missingId;
      }

      id = R.id.img_vip_2;
      ImageView imgVip2 = rootView.findViewById(id);
      if (imgVip2 == null) {
        break missingId;
      }

      id = R.id.img_vip_3;
      ImageView imgVip3 = rootView.findViewById(id);
      if (imgVip3 == null) {
        break missingId;
      }

      id = R.id.img_vip_context;
      ImageView imgVipContext = rootView.findViewById(id);
      if (imgVipContext == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_context;
      LinearLayout llVipContext = rootView.findViewById(id);
      if (llVipContext == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail_1;
      LinearLayout llVipDetail1 = rootView.findViewById(id);
      if (llVipDetail1 == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail_2;
      LinearLayout llVipDetail2 = rootView.findViewById(id);
      if (llVipDetail2 == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail_3;
      LinearLayout llVipDetail3 = rootView.findViewById(id);
      if (llVipDetail3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_context;
      TextView tvVipContext = rootView.findViewById(id);
      if (tvVipContext == null) {
        break missingId;
      }

      id = R.id.tv_vip_leave;
      TextView tvVipLeave = rootView.findViewById(id);
      if (tvVipLeave == null) {
        break missingId;
      }

      // The cast assumes the top element of vip_info_activity is a LinearLayout; any other root
      // type fails here with a ClassCastException, even after every lookup has succeeded.
      return new VipInfoActivityBinding((LinearLayout) rootView, flTitle, imgBack, imgUserHead,
          imgVip1, imgVip2, imgVip3, imgVipContext, llBuy, llVip, llVipContext, llVipDetail1,
          llVipDetail2, llVipDetail3, recyclerView, rlUser, scrollView, tvBuy, tvName, tvPrice,
          tvTime, tvVipContext, tvVipLeave);
    }
    // getResourceName turns the integer id into its full name in package:id/entry form, for
    // example ending in id/tv_time, so the message points to the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the exception also propagates out of inflate when
    // bind is called from there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
