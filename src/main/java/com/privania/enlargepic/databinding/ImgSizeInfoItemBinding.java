/*
 * Inflates or wraps the img_size_info_item layout, a CardView root holding an ImageView and a size
 * TextView. Both inflate overloads produce the tree and pass it to bind. bind finds img and then
 * tv_size among the root and its descendants. It returns a binding only when both exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ImgSizeInfoItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvSize;

    private ImgSizeInfoItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.img = img;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgSizeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgSizeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only shapes layout params. The explicit addView
        // below needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.img_size_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgSizeInfoItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // This lookup is reached only after img succeeded, so a layout missing both views
            // reports img.
            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The root is cast to CardView; another root type throws ClassCastException.
            return new ImgSizeInfoItemBinding((CardView) rootView, img, tvSize);
        }
        // id still holds the lookup that returned null, so the exception names that specific view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
