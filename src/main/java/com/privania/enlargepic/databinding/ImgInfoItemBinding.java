/*
 * Inflates or wraps the img_info_item layout and exposes its ImageView plus name and size
 * TextViews beneath a LinearLayout root. inflate only produces the view tree and hands it to bind.
 * bind searches the root and its descendants for three ids in a fixed order: img, tv_name,
 * tv_size. The binding is built only if all three are found. Otherwise the first id that was not
 * found is reported in a NullPointerException, and no partially filled binding is ever returned.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class ImgInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private ImgInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvName, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.img = img;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only when attachToParent is true. A
        // null parent with true fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.img_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgInfoItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // tv_size is checked last, so it is reported only when both img and tv_name were
            // found.
            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
            return new ImgInfoItemBinding((LinearLayout) rootView, img, tvName, tvSize);
        }
        // getResourceName turns the failing int id back into its package:type/entry name for the
        // message. For example, a missing tv_name gives a message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
