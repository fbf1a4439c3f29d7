package com.privania.enlargepic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privania.enlargepic.R;

/**
 * Confirmation dialog with a title, a message and two buttons:
 * {@code new AlertDialog(activity).builder()}, then the setters, then {@link #show()}. A button
 * runs the caller's listener only; callers dismiss the dialog in it. A button given no listener
 * just closes the dialog.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvNeg;
    private TextView tvPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        dialog = new Dialog(context, R.style.WidgetDialog);
        dialog.setContentView(R.layout.widget_alert_dialog);
        // 80% of the screen width, e.g. 1080 px gives 864 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvMsg = dialog.findViewById(R.id.tv_msg);
        tvNeg = dialog.findViewById(R.id.tv_neg);
        tvPos = dialog.findViewById(R.id.tv_pos);
        tvNeg.setOnClickListener(v -> dismiss());
        tvPos.setOnClickListener(v -> dismiss());
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(tvNeg, text, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(tvPos, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
