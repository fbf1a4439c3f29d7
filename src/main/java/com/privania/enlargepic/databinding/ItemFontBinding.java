/*
 * Inflates or wraps the item_font layout and exposes a wrapper LinearLayout and an ImageView. The
 * wrapper is the root itself rather than a looked-up child. bind therefore performs a single
 * findViewById for img_font_item and throws at once if it is absent. inflate produces the tree,
 * optionally attaches it, and then defers to bind.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout instance that getRoot returns.
     */
    @NonNull
    public final LinearLayout constraintLayoutWrapperFontItem;

    @NonNull
    public final ImageView imgFontItem;

    private ItemFontBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constraintLayoutWrapperFontItem, @NonNull ImageView imgFontItem) {
        this.rootView = rootView;
        this.constraintLayoutWrapperFontItem = constraintLayoutWrapperFontItem;
        this.imgFontItem = imgFontItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached afterwards only on request; attachToParent true with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // The root layout doubles as the wrapper view.
        LinearLayout constraintLayoutWrapperFontItem = (LinearLayout) rootView;

        // With only one child to find, the missing case throws inline instead of leaving a
        // labelled block.
        int id = R.id.img_font_item;
        ImageView imgFontItem = rootView.findViewById(id);
        if (imgFontItem == null) {
            // The message carries the full resource name, ending in id/img_font_item.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and constraintLayoutWrapperFontItem are passed as the same object, so both
        // fields point at one view.
        return new ItemFontBinding((LinearLayout) rootView, constraintLayoutWrapperFontItem,
                imgFontItem);
    }
}
