/*
 * Shows a web page whose URL comes from the launching Intent's "data" string extra.
 * createContentView inflates the view binding. initHeaderView then moves the toolbar below the
 * status bar, makes its back arrow call finish() and loads the URL into the WebView. The other
 * lifecycle hooks do nothing.
 */
package com.privania.enlargepic.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.WebActivityBinding;
import com.privania.enlargepic.util.ScreenUtil;

public class WebActivity extends BaseActivity {
    WebActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = WebActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onViewClicked() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the title bar starts just below the
        // status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> {
            finish();
        });
        String path = getIntent().getStringExtra("data");
        binding.webView.loadUrl(path);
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
}
