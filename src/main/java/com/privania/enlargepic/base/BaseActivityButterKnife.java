/*
 * Differs from BaseActivity in how views are found and in having no onViewClicked hook. It reuses
 * BaseActivity.transparentStatusBar and repeats the other helpers.
 */
package com.privania.enlargepic.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screens bound by ButterKnife: getLayoutRes gives a layout id; the views are bound before any
 * hook runs. onCreate runs initHeaderView and loadData; initView and setData are left to the
 * subclass.
 */
public abstract class BaseActivityButterKnife extends AppCompatActivity {

    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // Binding needs the content view in place, and must finish before initHeaderView reads the
        // bound fields.
        unbinder = ButterKnife.bind(this);
        initHeaderView(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are cleared, so no callback may touch them past
        // onDestroy.
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void loadData();

    protected void setBackgroundStatusBar() {
        BaseActivity.transparentStatusBar(getWindow());
    }

    protected void showShortToast(String msg) {
        if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    protected ResultEntity parseResult(String json) {
        return ResultEntity.parse(json);
    }

    protected Object parseData(String json, Type type) {
        return ResultEntity.parseData(json, type);
    }
}
