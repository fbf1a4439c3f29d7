/*
 * Binds a PrivatePop to its layout. A title and content TextView, a RecyclerView and a ViewFlipper
 * are stored in the pop, and seven tappable views, from img_back to tv_agree, each get a
 * debouncing listener that forwards to the pop's single onViewClicked. Views are looked up and
 * given listeners in order, so a missing id stops binding partway and leaves the later views
 * without listeners. unbind clears the four fields and all seven listeners, and throws if called a
 * second time.
 */
package com.privania.enlargepic.ui.setting;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;

public class PrivatePop_ViewBinding implements Unbinder {
  private PrivatePop target;

  /**
   * Each of the seven View fields is kept only so unbind can find that view again and remove its
   * listener.
   */
  private View imgBack;

  private View tvPermissions;

  private View tvUserAgreement;

  private View tvPrivateAgreement;

  private View tvChildren;

  private View tvDisagree;

  private View tvAgree;

  public PrivatePop_ViewBinding(final PrivatePop target, View source) {
    this.target = target;

    View view;
    // All four are required; a missing id or a different view class throws here, before any
    // listener is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // Every tap target shares one handler, which must branch on the view it receives. Adding a
    // tappable view means adding a field here and clearing it in unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permissions, "method 'onViewClicked'");
    tvPermissions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
    tvPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_children, "method 'onViewClicked'");
    tvChildren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_disagree and tv_agree are wired the same way as the views above; only the handler decides
    // what each tap does.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    tvDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the pop's fields be nulled after this.target is cleared to mark the
    // binding as done.
    PrivatePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.viewFlipper = null;

    // The order of removal does not matter, only that every listener set in the constructor is
    // removed.
    imgBack.setOnClickListener(null);
    imgBack = null;
    tvPermissions.setOnClickListener(null);
    tvPermissions = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;
    tvPrivateAgreement.setOnClickListener(null);
    tvPrivateAgreement = null;
    tvChildren.setOnClickListener(null);
    tvChildren = null;
    tvDisagree.setOnClickListener(null);
    tvDisagree = null;
    tvAgree.setOnClickListener(null);
    tvAgree = null;
  }
}
