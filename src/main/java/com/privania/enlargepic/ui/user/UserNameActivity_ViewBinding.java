/*
 * Binds a UserNameActivity's title bar and nickname field to its fields and routes clicks on the
 * clear button to onViewClicked. The constructor must run after the layout is inflated, and unbind
 * clears everything it set.
 */
package com.privania.enlargepic.ui.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TitleBar;

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  private View view7f0801d2;

  public UserNameActivity_ViewBinding(UserNameActivity target) {
    // This uses the window's decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view7f0801d2 = view;
    // This listener filters rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserNameActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etNickname = null;

    // Detaching the listener drops the view's hold on the activity through the anonymous class.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
