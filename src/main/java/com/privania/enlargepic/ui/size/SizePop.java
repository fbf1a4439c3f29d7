/*
 * Popup that collects the resize target for SizeActivity. The constructor hands the application
 * context to BasePop and gives the Activity to a BannerInfoAD hosted in binding.container. Because
 * it reads binding right after super(...), it relies on onViewCreated having assigned binding
 * during that call. initView wires the confirm and close buttons, and dismiss also hides the soft
 * keyboard.
 */
package com.privania.enlargepic.ui.size;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.SizePopBinding;
import com.privania.enlargepic.ui.ad.ad.BannerInfoAD;

/**
 * Dialog asking for one target dimension. The radio group decides whether the number is a width or
 * a height, and the caller receives it through OnSure.
 */
public class SizePop extends BasePop {

    SizePopBinding binding;

    public SizePop(Activity context) {
        super(context.getApplicationContext());
        new BannerInfoAD(context, "20609", binding.container);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = SizePopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.size_pop));
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置pop其他属性
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(0);
    }


    @Override
    protected void initView() {
        // Text that does not parse leaves both values at 0, and so does an empty field. A zero or
        // negative number also fails the check below, so only a positive value reaches onSure.
        binding.tvSure.setOnClickListener(v -> {
            int widthInput = 0;
            int heightInput = 0;
            try {
                // Only one value is parsed. Any checked id other than radio_w counts as a height,
                // including no selection at all (-1).
                if (binding.groupWh.getCheckedRadioButtonId() == R.id.radio_w) {
                    widthInput = Integer.parseInt(binding.etSize.getText().toString());
                } else {
                    heightInput = Integer.parseInt(binding.etSize.getText().toString());
                }
            } catch (NumberFormatException e) {

            }
            if (widthInput <= 0 && heightInput <= 0) {
                showShortToast("请输入目标宽度或高度~");
                return;
            }
            // The listener is optional; without one the popup simply closes.
            if (onSure != null)
                onSure.sure(widthInput, heightInput);
            dismiss();
        });

        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Public, so it can be assigned directly as well as through setOnSure.
     */
    public OnSure onSure;

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure(int widthInput, int heightInput);
    }

    /**
     * The confirm and close buttons both end here, so the keyboard is hidden whichever way the
     * popup closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(binding.etSize.getWindowToken(), 0);
        }
    }

}
