/*
 * Inflates or wraps the img_item layout, whose root is a CardView, and holds its ImageView and
 * time TextView. inflate creates the tree and defers to bind. bind checks img and then tv_time,
 * returning a binding only when both exist. When one is missing, bind throws a
 * NullPointerException naming the first id that was not found.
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

public final class ImgItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvTime;

    private ImgItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.img = img;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. When attachToParent is
        // true, the view is added explicitly and parent must not be null.
        View root = inflater.inflate(R.layout.img_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // This lookup is reached only after img was found, so a layout lacking both views
            // reports img.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root itself is cast to CardView, so a layout with a different root type throws
            // ClassCastException.
            return new ImgItemBinding((CardView) rootView, img, tvTime);
        }
        // id holds whichever of img or tv_time was looked up last, which is the one that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
