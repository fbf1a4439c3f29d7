/*
 * Inflates or wraps the msg_activity layout and keeps only its LinearLayout root, with no child
 * view fields. inflate creates the tree, attaches it when requested, and passes it to bind, which
 * checks only the root for null before casting it.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class MsgActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MsgActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent below only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgActivityBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only way bind fails apart from the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; another root type throws ClassCastException.
        return new MsgActivityBinding((LinearLayout) rootView);
    }
}
