/*
 * Connects WaterActivity's view fields to the views in its layout and routes four clicks to
 * onViewClicked. The constructor looks up each id under source, casts the view to the field's type
 * and assigns it. For the four clickable ids it also keeps the view and installs a listener that
 * forwards to onViewClicked. unbind clears every field and listener, and a second call throws.
 */
package com.privania.enlargepic.ui.water;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.TitleBar;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are cleared.
   */
  private View imgCloseTextClickView;
  private View tvKeyboardClickView;
  private View tvColorClickView;
  private View tvFontClickView;

  /**
   * With no root given, the window's decor view is searched for all ids.
   */
  public WaterActivity_ViewBinding(WaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", PhotoView.class);
    target.textSticker = Utils.findRequiredViewAsType(source, R.id.text_sticker, "field 'textSticker'", TextStickerView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The view is looked up and cast in separate steps because the same view also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_close_text, "field 'imgCloseText' and method 'onViewClicked'");
    target.imgCloseText = Utils.castView(view, R.id.img_close_text, "field 'imgCloseText'", ImageView.class);
    imgCloseTextClickView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard, "field 'tvKeyboard' and method 'onViewClicked'");
    target.tvKeyboard = Utils.castView(view, R.id.tv_keyboard, "field 'tvKeyboard'", TextView.class);
    tvKeyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font, "field 'tvFont' and method 'onViewClicked'");
    target.tvFont = Utils.castView(view, R.id.tv_font, "field 'tvFont'", TextView.class);
    tvFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewText = Utils.findRequiredViewAsType(source, R.id.recycler_view_text, "field 'recyclerViewText'", RecyclerView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WaterActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgBg = null;
    target.textSticker = null;
    target.rlBg = null;
    target.flBg = null;
    target.etInput = null;
    target.imgCloseText = null;
    target.tvKeyboard = null;
    target.tvColor = null;
    target.tvFont = null;
    target.recyclerViewText = null;
    target.llText = null;
    target.llContent = null;
    target.container = null;

    // Detaching the listeners removes their reference to the activity held by each view.
    imgCloseTextClickView.setOnClickListener(null);
    imgCloseTextClickView = null;
    tvKeyboardClickView.setOnClickListener(null);
    tvKeyboardClickView = null;
    tvColorClickView.setOnClickListener(null);
    tvColorClickView = null;
    tvFontClickView.setOnClickListener(null);
    tvFontClickView = null;
  }
}
