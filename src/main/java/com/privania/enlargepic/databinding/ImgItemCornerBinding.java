/*
 * Inflates or wraps the img_item_corner layout and keeps two ImageViews, img and img_chose, under
 * a CardView root. The root is also exposed a second time as item. bind looks up the two child ids
 * in order and throws on the first one missing. item needs no lookup, so it can never be reported
 * as missing. inflate creates the tree and, on request, attaches it before binding.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ImgItemCornerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgChose;

    /**
     * Refers to the same CardView object that getRoot returns.
     */
    @NonNull
    public final CardView item;

    private ImgItemCornerBinding(@NonNull CardView rootView, @NonNull ImageView img,
            @NonNull ImageView imgChose, @NonNull CardView item) {
        this.rootView = rootView;
        this.img = img;
        this.imgChose = imgChose;
        this.item = item;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgItemCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgItemCornerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. Attaching is done on the following lines
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.img_item_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgItemCornerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // img_chose is searched only once img has been found, so the error names img if both
            // are absent.
            id = R.id.img_chose;
            ImageView imgChose = rootView.findViewById(id);
            if (imgChose == null) {
                break missingId;
            }

            // item is the root cast directly, so item and rootView are the same view and both
            // casts fail alike if the root is not a CardView.
            CardView item = (CardView) rootView;

            return new ImgItemCornerBinding((CardView) rootView, img, imgChose, item);
        }
        // The failing id is turned into its resource name for the message, for example one ending
        // in id/img_chose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
