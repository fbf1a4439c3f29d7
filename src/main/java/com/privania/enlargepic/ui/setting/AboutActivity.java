/*
 * Shows the app name and installed version under a title bar, and opens the agreement, privacy and
 * feedback screens from three rows. createContentView inflates the layout and looks up every view,
 * which initHeaderView then fills and onViewClicked wires, so both rely on it having run first.
 */
package com.privania.enlargepic.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;

/**
 * About: the app's name and version, with ways to the user agreement, the privacy policy and
 * feedback.
 */
public class AboutActivity extends BaseActivity {

    private TitleBar titleBar;
    private TextView tvAppName;
    private TextView tvVersion;
    private View llUser;
    private View llPrivate;
    private View llFeedback;

    @Override
    protected View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.about_activity, null);
        titleBar = root.findViewById(R.id.title_bar);
        tvAppName = root.findViewById(R.id.tv_app_name);
        tvVersion = root.findViewById(R.id.tv_version);
        llUser = root.findViewById(R.id.ll_user);
        llPrivate = root.findViewById(R.id.ll_private);
        llFeedback = root.findViewById(R.id.ll_feedback);
        return root;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("关于我们");
        titleBar.isShowBackImageView(true);
        // The title bar's back arrow only finishes this activity.
        titleBar.setOnLeftClickListener(v -> finish());

        tvAppName.setText(R.string.app_name);
        try {
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        // None of the three handlers calls finish(), so this screen stays open under the one it
        // starts.
        llUser.setOnClickListener(v -> startActivity(UserActivity.class));
        llPrivate.setOnClickListener(v -> startActivity(PrivateActivity.class));
        llFeedback.setOnClickListener(v -> startActivity(FeedbackActivity.class));
    }
}
