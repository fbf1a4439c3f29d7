// Stand-in for the keyboard helper library (not served here): while the soft keyboard is up, the
// given view is moved up so that its bottom stays just above the keyboard.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class PreventKeyboardBlockUtil {

    private static PreventKeyboardBlockUtil instance;
    private Activity activity;
    private View btnView;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::onLayout;

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null) instance = new PreventKeyboardBlockUtil();
        if (instance.activity != activity) {
            instance.unRegister();
            instance.activity = activity;
        }
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View view) {
        btnView = view;
        return this;
    }

    public void register() {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void unRegister() {
        if (activity == null) return;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        if (btnView != null) btnView.setTranslationY(0);
    }

    private void onLayout() {
        if (btnView == null) return;
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboard = root.getHeight() - visible.bottom;
        if (keyboard <= root.getHeight() / 5) {
            btnView.setTranslationY(0);
            return;
        }
        int[] location = new int[2];
        btnView.getLocationOnScreen(location);
        int bottom = location[1] - (int) btnView.getTranslationY() + btnView.getHeight();
        btnView.setTranslationY(Math.min(0, visible.bottom - bottom));
    }
}
