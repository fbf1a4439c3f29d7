/*
 * Shows the layout of its view binding and nothing more: every BaseActivity hook is empty, so no
 * data is loaded and no click is handled.
 */
package com.privania.enlargepic.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.MsgActivityBinding;

/**
 * Messages: a static page (there are no messages to show).
 */
public class MsgActivity extends BaseActivity {

    MsgActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = MsgActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {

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

    }
}
