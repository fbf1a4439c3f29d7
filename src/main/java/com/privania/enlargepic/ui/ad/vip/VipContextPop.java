/*
 * Bottom sheet that asks the user to accept the VIP terms before buying. Agreeing runs the
 * listener registered with setOnAgreeListener and then dismisses the sheet. Cancelling only
 * dismisses it. The terms link opens the terms screen without closing the sheet.
 */
package com.privania.enlargepic.ui.ad.vip;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.VipContextPopBinding;
import com.privania.enlargepic.ui.setting.VipContextActivity;

public class VipContextPop extends BasePop {
    VipContextPopBinding binding;
    private OnAgree onAgree ;
    public VipContextPop(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = VipContextPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.vip_context_pop));
        setPopupGravity(Gravity.BOTTOM);
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        // The listener is optional; if none was set, agreeing just closes the sheet.
        binding.tvAgree.setOnClickListener(v -> {
            if(onAgree!=null){
                onAgree.agree();
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v->{
            dismiss();
        });
        binding.tvVipContext.setOnClickListener(v->{
            Intent intent = new Intent(context, VipContextActivity.class);
            // Starting an activity from a Context that may not be an Activity requires the
            // new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }
    public void setOnAgreeListener(OnAgree onAgreeListener ){
        this.onAgree = onAgreeListener ;
    }
    /**
     * Called once per agree tap, before the sheet is dismissed.
     */
    public interface OnAgree{
        void agree();
    }
}
