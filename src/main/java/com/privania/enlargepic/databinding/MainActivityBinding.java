/*
 * Inflates or wraps the main_activity layout and exposes a bottom RadioGroup, three RadioButtons
 * and a FrameLayout content area under a LinearLayout root. inflate builds the tree and hands it
 * to bind. bind resolves bottom_radio, fl_content, radio_0, radio_1 and radio_2 in order, and
 * reaching the constructor means all five were found. On the first id that comes back null, bind
 * throws a NullPointerException naming it, so no binding is returned with an empty field.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup bottomRadio;

    /**
     * Typed as FrameLayout, so any FrameLayout subclass under fl_content is accepted here.
     */
    @NonNull
    public final FrameLayout flContent;

    /**
     * Each button is located by its own id among the root's descendants, independently of
     * bottomRadio.
     */
    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadio,
            @NonNull FrameLayout flContent, @NonNull RadioButton radio0,
            @NonNull RadioButton radio1, @NonNull RadioButton radio2) {
        this.rootView = rootView;
        this.bottomRadio = bottomRadio;
        this.flContent = flContent;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radio2 = radio2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params during inflation. The view is added afterwards
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_radio;
            RadioGroup bottomRadio = rootView.findViewById(id);
            if (bottomRadio == null) {
                break missingId;
            }

            // Reached only after bottom_radio was found, so an error names fl_content only when
            // the group is present.
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.radio_0;
            RadioButton radio0 = rootView.findViewById(id);
            if (radio0 == null) {
                break missingId;
            }

            // A view with this id that is not a RadioButton throws ClassCastException at this
            // assignment instead of being reported as missing.
            id = R.id.radio_1;
            RadioButton radio1 = rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio_2;
            RadioButton radio2 = rootView.findViewById(id);
            if (radio2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new MainActivityBinding((LinearLayout) rootView, bottomRadio, flContent, radio0,
                    radio1, radio2);
        }
        // The failing id is converted to its resource name, so a missing fl_content gives a
        // message ending in id/fl_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
