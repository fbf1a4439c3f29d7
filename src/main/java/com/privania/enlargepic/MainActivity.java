/*
 * Shows one of three tab fragments inside fl_content, driven by the bottom radio group.
 * BaseActivity's onCreate calls createContentView first, so binding is set before initHeaderView
 * wires the listener to it. show then builds or reveals the chosen fragment and records it in
 * current. loadData runs after the header is set up, so the privacy popup opens over the first
 * tab.
 */
package com.privania.enlargepic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.MainActivityBinding;
import com.privania.enlargepic.ui.home.HomeFragment;
import com.privania.enlargepic.ui.my.MyFragment;
import com.privania.enlargepic.ui.setting.PrivatePop;
import com.privania.enlargepic.ui.tool.ToolFragment;
import com.privania.enlargepic.util.MainUtil;

/**
 * The launcher: three tabs (home, tools, my) switched by the bottom radio group. Each tab is kept
 * once made and shown or hidden. Until the privacy terms are agreed, PrivatePop asks for them.
 */
public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;
    /**
     * Slot 0 is home, 1 is tool and 2 is my; each slot stays null until its tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab has been shown yet, so the first show has nothing to hide.
     */
    private int current = -1;

    @Override
    protected View createContentView() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Any id other than radio_0 and radio_1 maps to tab 2.
        binding.bottomRadio.setOnCheckedChangeListener((group, checkedId) ->
                show(checkedId == R.id.radio_0 ? 0 : checkedId == R.id.radio_1 ? 1 : 2));
        // Checking radio_0 goes through the listener above, so show(0) runs, provided radio_0 was
        // not already checked.
        binding.radio0.setChecked(true);
    }

    private void show(int index) {
        // Re-selecting the visible tab does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new ToolFragment() : new MyFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Applies the transaction at once rather than queued, so the next switch finds this
        // fragment already added.
        transaction.commitNow();
        current = index;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void loadData() {
        // Defaults to true, so with nothing stored the popup opens.
        if (MainUtil.getInstance().getBoolean("show_private", true)) {
            new PrivatePop(this).showPopupWindow();
        }
    }

    @Override
    protected void onViewClicked() {
    }
}
