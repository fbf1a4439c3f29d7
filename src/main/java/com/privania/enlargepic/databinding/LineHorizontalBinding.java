/*
 * Inflates or wraps the line_horizontal layout, which binds no child views and keeps only its
 * root. The root is held as a plain View, so bind casts nothing and any root type is accepted.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class LineHorizontalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineHorizontalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.line_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineHorizontalBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no child ids to look up; a null root
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup can fail here, so any non-null view yields a binding.
        return new LineHorizontalBinding(rootView);
    }
}
