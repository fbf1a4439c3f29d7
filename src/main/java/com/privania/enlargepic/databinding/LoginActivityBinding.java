/*
 * Inflates or wraps the login_activity layout and exposes its twelve child views beneath a
 * LinearLayout root. Besides the root, these are two FrameLayouts, two EditTexts, three ImageViews
 * and five TextViews. inflate creates the tree and hands it to bind. bind looks up the ids one
 * after another in the order container, et_name, et_pwd, fl_title, img_back, img_private, img_wx,
 * tv_forget, tv_login, tv_private, tv_register, tv_user. It builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that came back
 * null.
 */
package com.privania.enlargepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.enlargepic.R;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPrivate;

    @NonNull
    public final ImageView imgWx;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUser;

    /**
     * Private, so instances come only from bind after every view has been found. Each argument is
     * stored in the field of the same name, and the argument order matches the order bind passes
     * them.
     */
    private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull EditText etName, @NonNull EditText etPwd, @NonNull FrameLayout flTitle,
            @NonNull ImageView imgBack, @NonNull ImageView imgPrivate, @NonNull ImageView imgWx,
            @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvPrivate,
            @NonNull TextView tvRegister, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.container = container;
        this.etName = etName;
        this.etPwd = etPwd;
        this.flTitle = flTitle;
        this.imgBack = imgBack;
        this.imgPrivate = imgPrivate;
        this.imgWx = imgWx;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvPrivate = tvPrivate;
        this.tvRegister = tvRegister;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the explicit addView below, which runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first failure, so only one missing view is ever reported. For
        // example, if et_name and tv_user are both absent, the loop breaks at et_name and tv_user
        // is never searched.
        missingId: {
            id = R.id.container;
            // findViewById searches the root and all its descendants, so these views can be nested
            // anywhere in the tree.
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_private;
            ImageView imgPrivate = rootView.findViewById(id);
            if (imgPrivate == null) {
                break missingId;
            }

            // The declared type at each assignment is enforced when the result is used; a view
            // with this id that is not an ImageView would throw ClassCastException rather than be
            // treated as missing.
            id = R.id.img_wx;
            ImageView imgWx = rootView.findViewById(id);
            if (imgWx == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            // tv_user is the last check, so reaching the constructor below means all twelve
            // lookups returned views.
            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new LoginActivityBinding((LinearLayout) rootView, container, etName, etPwd,
                    flTitle, imgBack, imgPrivate, imgWx, tvForget, tvLogin, tvPrivate, tvRegister,
                    tvUser);
        }
        // id holds the last id assigned before the break, which is the lookup that failed. The
        // message ends in that entry name, for example id/et_pwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
