/*
 * Besides fixing the order of the hooks, supplies helpers shared by screens. A status-bar routine
 * is exposed through the static transparentStatusBar, which BaseActivityButterKnife and
 * BaseFragment reuse. The other helpers are toasts, an empty-string test, activity starts by
 * class, and JSON parsing that forwards to ResultEntity.
 */
package com.privania.enlargepic.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;

/**
 * Screens on view binding: createContentView inflates the binding and returns its root. onCreate runs
 * createContentView, initHeaderView, loadData and onViewClicked; initView and setData are left to the
 * subclass, which calls them once its data is there.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initHeaderView, since subclasses set their binding in createContentView
        // and read it there.
        setContentView(createContentView());
        initHeaderView(savedInstanceState);
        // Runs after the header hook, so views set up there exist when data loading starts.
        loadData();
        onViewClicked();
    }

    protected abstract View createContentView();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void loadData();

    protected abstract void onViewClicked();

    /** Transparent status bar with the content laid out behind it. */
    protected void setBackgroundStatusBar() {
        transparentStatusBar(getWindow());
    }

    /**
     * Package-private and static so the other base classes can apply it to their own window. The
     * layout flags put the content behind the bar. Clearing FLAG_TRANSLUCENT_STATUS and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let the transparent colour take effect.
     */
    static void transparentStatusBar(Window window) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status-bar icons, added only on API 23 and up, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    protected void showShortToast(String msg) {
        // A null message is skipped; an empty string still shows an empty toast.
        if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        // resId must name a string resource, or Toast.makeText throws.
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected boolean isEmpty(String str) {
        // Whitespace-only strings count as non-empty.
        return str == null || str.length() == 0;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * Null when the reply is not a JSON object.
     */
    protected ResultEntity parseResult(String json) {
        return ResultEntity.parse(json);
    }

    /**
     * Null when data is missing, JSON null or unreadable; callers cast the result to the requested
     * type.
     */
    protected Object parseData(String json, Type type) {
        return ResultEntity.parseData(json, type);
    }
}
