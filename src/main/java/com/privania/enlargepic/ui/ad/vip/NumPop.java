/*
 * Shows a centred popup with three HTML-formatted text blocks passed to the constructor and a
 * confirm button that closes it. The layout is inflated in initContentView, the binding is taken
 * from the content view, and the constructor fills the three texts once the superclass has built
 * the view.
 */
package com.privania.enlargepic.ui.ad.vip;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.NumPopBinding;
import com.privania.enlargepic.util.ScreenUtil;

/**
 * 会员说明弹框
 */
public class NumPop extends BasePop {
    NumPopBinding binding;

    public NumPop(Context context, String info, String info1, String info2) {
        super(context);
        binding = NumPopBinding.bind(getContentView());
        binding.tvInfo.setText(Html.fromHtml(info));
        binding.tvInfo1.setText(Html.fromHtml(info1));
        binding.tvInfo2.setText(Html.fromHtml(info2));
    }
    @Override
    public void onViewCreated(View contentView) {
        binding = NumPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.num_pop));
        setPopupGravity(Gravity.CENTER);
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        // Width is 90% of the screen, e.g. a 1080 px screen gives 972 px; height follows the
        // content.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        binding.tvSure.setOnClickListener(v -> dismiss());

    }
}
