package com.privania.enlargepic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privania.enlargepic.R;

/**
 * Screen title bar: back image on the left, centred title, text button on the right. The back
 * image and the right text stay hidden until a screen asks for them.
 */
public class TitleBar extends FrameLayout {

    private final ImageView imgBack;
    private final TextView tvTitle;
    private final TextView tvRight;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        imgBack = findViewById(R.id.img_title_back);
        tvTitle = findViewById(R.id.tv_title_text);
        tvRight = findViewById(R.id.tv_title_right);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void isShowBackImageView(boolean show) {
        imgBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        imgBack.setOnClickListener(listener);
    }

    public void isShowRightTextView(boolean show) {
        tvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
