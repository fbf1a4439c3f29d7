package com.privania.enlargepic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.privania.enlargepic.R;

/**
 * Small waiting dialog: a spinner above a message that the caller may change while it shows
 * (e.g. "下载中 25%"). Touching outside does not close it.
 */
public class MyProgressDialog extends Dialog {

    private final TextView tvMsg;

    public MyProgressDialog(Context context, String message) {
        super(context, R.style.WidgetProgressDialog);
        setContentView(R.layout.widget_progress_dialog);
        setCanceledOnTouchOutside(false);
        tvMsg = findViewById(R.id.tv_progress_msg);
        tvMsg.setText(message);
    }

    public void setMessage(String message) {
        tvMsg.setText(message);
    }
}
