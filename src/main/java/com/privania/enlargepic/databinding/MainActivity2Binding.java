/*
 * Inflates or wraps the main_activity_2 layout and keeps a bottom RadioGroup, three RadioButtons
 * and a content container under a LinearLayout root. The content container is typed as the
 * MainFrameLayout widget. inflate creates the tree and passes it to bind. bind looks up
 * bottom_radio, fl_content, radio_0, radio_1 and radio_2 in that order. It returns a binding only
 * when all five are found and otherwise throws a NullPointerException naming the first missing id.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;
import com.privania.enlargepic.widget.MainFrameLayout;

public final class MainActivity2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup bottomRadio;

    /**
     * The declared type is MainFrameLayout, so the view found under fl_content must be that class
     * or a subclass.
     */
    @NonNull
    public final MainFrameLayout flContent;

    /**
     * The three buttons are found from the root rather than from bottomRadio, so the lookup does
     * not require them to sit inside the group.
     */
    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    private MainActivity2Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadio,
            @NonNull MainFrameLayout flContent, @NonNull RadioButton radio0,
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
    public static MainActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivity2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. attachToParent true with a null
        // parent makes the addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.main_activity_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivity2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_radio;
            RadioGroup bottomRadio = rootView.findViewById(id);
            if (bottomRadio == null) {
                break missingId;
            }

            id = R.id.fl_content;
            // If the view with this id is a plain FrameLayout and not a MainFrameLayout, the
            // assignment throws ClassCastException instead of being treated as missing.
            MainFrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            // Buttons are checked only after both containers were found, so a layout missing
            // bottom_radio and radio_0 reports bottom_radio.
            id = R.id.radio_0;
            RadioButton radio0 = rootView.findViewById(id);
            if (radio0 == null) {
                break missingId;
            }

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

            // The root must be a LinearLayout for this cast to succeed.
            return new MainActivity2Binding((LinearLayout) rootView, bottomRadio, flContent,
                    radio0, radio1, radio2);
        }
        // id still holds the failing lookup, so a missing radio_2 yields a message ending in
        // id/radio_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
