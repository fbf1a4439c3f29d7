/*
 * Inflates or wraps the img_download_activity layout and keeps typed references to its
 * HackyViewPager and save TextView, with a LinearLayout as the root. Both inflate overloads pass
 * through bind. bind looks up each required id in turn and either builds the binding or throws,
 * naming the first id it could not find. A caller therefore gets every field set or gets an
 * exception.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.HackyViewPager;

public final class ImgDownloadActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final TextView tvSave;

    private ImgDownloadActivityBinding(@NonNull LinearLayout rootView,
            @NonNull HackyViewPager pager, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.pager = pager;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent-derived layout
        // params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. Attachment
        // happens on the next lines only when requested, and then parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.img_download_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgDownloadActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.pager;
            HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ImgDownloadActivityBinding((LinearLayout) rootView, pager, tvSave);
        }
        // id still holds the lookup that failed. If the pager exists but tv_save does not, the
        // message ends in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
