/*
 * Shows a centered popup with cancel and confirm buttons over a half-transparent background. Its
 * content view is set in initContentView, and onViewCreated binds the layout into binding, which
 * initView needs before it can attach the click listeners. Confirm calls the OnSure callback if
 * one is set, then dismisses; cancel only dismisses.
 */
package com.privania.enlargepic.ui.offline;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.OfflinePopBinding;
import com.privania.enlargepic.util.ScreenUtil;

public class OfflinePop extends BasePop {
    OfflinePopBinding binding;
    public OfflinePop(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = OfflinePopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        View inflate = createPopupById(R.layout.offline_pop);
        setContentView(inflate);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 90% of the screen: on a 1080-pixel screen it is 972 after truncation.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvSure.setOnClickListener(view -> {
            if (onSure != null) onSure.sure();
            dismiss();
        });
    }

    /**
     * May stay null, in which case confirm only dismisses; it can be set any time before the
     * click.
     */
    public OnSure onSure;

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure();
    }
}
