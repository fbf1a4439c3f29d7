package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

/**
 * A view Binding class for the layout: <code>compress_pop.xml</code>
 */
public final class CompressPopBinding implements ViewBinding {
  /**
   * Ten child views are bound in addition to this LinearLayout root. All of them are final and set
   * once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final RadioGroup groupP;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final ImageView imgVip1;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final ImageView imgVip2;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final RadioButton radioP0;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final RadioButton radioP1;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final RadioButton radioP2;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final RadioButton radioP3;

  /**
   * A binding object to view on layout <code>compress_pop</code>.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * Private: bind calls this only after all ten lookups have succeeded, so no argument is ever
   * null.
   */
  private CompressPopBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout container,
      @NonNull final RadioGroup groupP,
      @NonNull final ImageView imgClose,
      @NonNull final ImageView imgVip1,
      @NonNull final ImageView imgVip2,
      @NonNull final RadioButton radioP0,
      @NonNull final RadioButton radioP1,
      @NonNull final RadioButton radioP2,
      @NonNull final RadioButton radioP3,
      @NonNull final TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.groupP = groupP;
    this.imgClose = imgClose;
    this.imgVip1 = imgVip1;
    this.imgVip2 = imgVip2;
    this.radioP0 = radioP0;
    this.radioP1 = radioP1;
    this.radioP2 = radioP2;
    this.radioP3 = radioP3;
    this.tvSure = tvSure;
  }

  /**
   * Gets the root view of the inflated layout.
   * @return the root view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a <code>CompressPopBinding</code> for the layout: <code>compress_pop</code>.
   * Call this method used when no parent present. The returned <code>CompressPopBinding</code> is not attached to the parent hierarchy.
   * The hierarchy can be attached later by calling {@link androidx.viewbinding.ViewBinding#getRoot()}
   * and add the <code>rootView</code> to the parent hierarchy.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return The new <code>CompressPopBinding</code>
   */
  @NonNull
  public static CompressPopBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means the root view gets no parent LayoutParams until the caller attaches it.
    return CompressPopBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code CompressPopBinding} object for the layout: <code>compress_pop</code>.
   * Call this method when attached to the hierarchy. the root param will be used for creating
   * the <code>LayoutParams</code> of the root view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The root view the <code>LayoutParams</code> will be attached to
   * @param attachToRoot Whether the inflated view is added to <code>root</code>
   * @return The new <code>CompressPopBinding</code>
   */
  @NonNull
  public static CompressPopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The inflater never attaches here, so the returned view is the inflated layout itself even
    // when attachToRoot is true.
    final View rootView = inflater.inflate(
        R.layout.compress_pop, root, false);
    // With attachToRoot true, root must not be null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return CompressPopBinding.bind(rootView);
  }

  /**
   * Binds the <code>View</code> to the <code>CompressPopBinding</code>.
   *
   * @param rootView The root view to bind
   * @return The binding of <code>CompressPopBinding</code>
   */
  @NonNull
  public static CompressPopBinding bind(@NonNull final View rootView) {
    // id is reused across the ten lookups, so each message names the view just searched for.
    // Lookups run in field order, and the first missing one ends the bind.
    int id = R.id.container;
    final FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.group_p;
    // The group is checked like any other view. Nothing here ties the radio buttons to it.
    final RadioGroup groupP = rootView.findViewById(id);
    if (groupP == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.img_close;
    final ImageView imgClose = rootView.findViewById(id);
    if (imgClose == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.img_vip_1;
    final ImageView imgVip1 = rootView.findViewById(id);
    if (imgVip1 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.img_vip_2;
    final ImageView imgVip2 = rootView.findViewById(id);
    if (imgVip2 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Each radio button is searched from rootView and not from groupP, so this lookup works
    // wherever the button sits under the root.
    id = R.id.radio_p_0;
    final RadioButton radioP0 = rootView.findViewById(id);
    if (radioP0 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.radio_p_1;
    final RadioButton radioP1 = rootView.findViewById(id);
    if (radioP1 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.radio_p_2;
    final RadioButton radioP2 = rootView.findViewById(id);
    if (radioP2 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.radio_p_3;
    final RadioButton radioP3 = rootView.findViewById(id);
    if (radioP3 == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv_sure;
    final TextView tvSure = rootView.findViewById(id);
    if (tvSure == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout. Arguments follow the
    // constructor's order, which puts the two images before the radio buttons.
    return new CompressPopBinding((LinearLayout) rootView, container, groupP, imgClose, imgVip1,
        imgVip2, radioP0, radioP1, radioP2, radioP3, tvSure);
  }
}
