/*
 * Binds the water_activity layout, whose views include an EditText, a PhotoView and a
 * TextStickerView from the ui.water package. inflate produces the tree, and bind looks up twelve
 * required ids in order. A missing id makes bind throw a NullPointerException that names the first
 * one absent. The root itself serves as llContent, so llContent and getRoot return the same
 * LinearLayout and that element needs no separate lookup.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.privania.enlargepic.R;
import com.privania.enlargepic.ui.water.TextStickerView;

public final class WaterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Typed as PhotoView, so the img_bg element must be that class or a subclass, or bind fails with
   * a ClassCastException at the lookup.
   */
  @NonNull
  public final PhotoView imgBg;

  @NonNull
  public final ImageView imgCloseText;

  /**
   * Same object as rootView: bind fills this field from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Typed as the app's TextStickerView; the lookup in bind casts to it, so the layout must declare
   * that class at text_sticker.
   */
  @NonNull
  public final TextStickerView textSticker;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvKeyboard;

  /**
   * The root arrives twice, once as rootView and once as llContent. Views of equal type sit side
   * by side (container and flBg are both FrameLayout), so argument order must be kept exactly.
   */
  private WaterActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etInput, @NonNull FrameLayout flBg, @NonNull PhotoView imgBg,
      @NonNull ImageView imgCloseText, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llText, @NonNull RecyclerView recyclerViewText,
      @NonNull RelativeLayout rlBg, @NonNull TextStickerView textSticker, @NonNull TextView tvColor,
      @NonNull TextView tvFont, @NonNull TextView tvKeyboard) {
    this.rootView = rootView;
    this.container = container;
    this.etInput = etInput;
    this.flBg = flBg;
    this.imgBg = imgBg;
    this.imgCloseText = imgCloseText;
    this.llContent = llContent;
    this.llText = llText;
    this.recyclerViewText = recyclerViewText;
    this.rlBg = rlBg;
    this.textSticker = textSticker;
    this.tvColor = tvColor;
    this.tvFont = tvFont;
    this.tvKeyboard = tvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.water_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      PhotoView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close_text;
      ImageView imgCloseText = rootView.findViewById(id);
      if (imgCloseText == null) {
        break missingId;
      }

      // The root is taken as llContent without findViewById. Because this cast comes partway
      // through, a root that is not a LinearLayout throws a ClassCastException before ll_text and
      // the later ids are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      // id is not updated for llContent, which cannot be missing; this assignment resumes the
      // tracking that the error message relies on.
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.recycler_view_text;
      RecyclerView recyclerViewText = rootView.findViewById(id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.text_sticker;
      TextStickerView textSticker = rootView.findViewById(id);
      if (textSticker == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_keyboard;
      TextView tvKeyboard = rootView.findViewById(id);
      if (tvKeyboard == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as llContent.
      return new WaterActivityBinding((LinearLayout) rootView, container, etInput, flBg, imgBg,
          imgCloseText, llContent, llText, recyclerViewText, rlBg, textSticker, tvColor, tvFont,
          tvKeyboard);
    }
    // After a break at the text_sticker lookup, for example, id equals R.id.text_sticker and the
    // message names it in package:id/text_sticker form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
