package com.privania.enlargepic.base;

import android.content.Context;
import android.widget.Toast;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popups: the constructor sets context, then runs initContentView (which sets the content view;
 * the library calls onViewCreated from there, where subclasses bind their views) and initView.
 */
public abstract class BasePop extends BasePopupWindow {

    protected Context context;

    public BasePop(Context context) {
        super(context);
        this.context = context;
        initContentView();
        initView();
    }

    protected abstract void initContentView();

    protected abstract void initView();

    protected void showShortToast(String msg) {
        if (msg != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
