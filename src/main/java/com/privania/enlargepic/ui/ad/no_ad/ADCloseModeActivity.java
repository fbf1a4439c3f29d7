/*
 * Screen with a title bar whose back arrow closes it and a single tv_vip action that opens
 * VipInfoActivity; it loads and sets no data of its own.
 */
package com.privania.enlargepic.ui.ad.no_ad;

import android.os.Bundle;
import android.view.View;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;
import com.privania.enlargepic.widget.TitleBar;

/**
 * 去广告：a VIP sees no ads, so this page leads to the VIP page.
 */
public class ADCloseModeActivity extends BaseActivity {
    private View root;

    @Override
    protected View createContentView() {
        // Inflated with a null parent; initHeaderView and onViewClicked both read root, so
        // createContentView must run before either of them.
        root = getLayoutInflater().inflate(R.layout.ad_close_mode_activity, null);
        return root;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = root.findViewById(R.id.title_bar);
        titleBar.setTitleText("去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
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
        root.findViewById(R.id.tv_vip).setOnClickListener(v -> startActivity(VipInfoActivity.class));
    }
}
