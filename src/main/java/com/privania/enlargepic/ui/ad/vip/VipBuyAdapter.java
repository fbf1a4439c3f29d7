/*
 * Binds each VIP plan to a card in a horizontal list. It sizes the card from the screen width,
 * shows the name, the price and up to three optional labels, and swaps the background to mark the
 * chosen plan. Selection lives on each plan's chose flag, which the hosting screen sets before it
 * asks for a redraw.
 */
package com.privania.enlargepic.ui.ad.vip;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.ui.ad.entity.VipGroupEntity;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * VIP购买
 */
public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {

    public VipBuyAdapter(int layoutResId, @Nullable List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipGroupEntity.VipBean item) {
        //设置宽、高
        FrameLayout frameLayout = helper.getView(R.id.fl_item);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The card takes half of the screen width minus 150 dp. With a 1080 px screen where 150 dp
        // is 450 px, width is (1080 - 450) / 2 = 315 and height is (315 / 2) * 3 = 471, because
        // the integer halving drops the remainder.
        layoutParams.width = (width - ScreenUtil.dp2px(getContext(),150))/2;
        layoutParams.height = (layoutParams.width/2) *3;
        //设置文字
        helper.setText(R.id.tv_name,item.getName());
        // Drops trailing zeros and keeps at most two decimals, so 20.0 shows as 20 and 19.9 as
        // 19.9.
        DecimalFormat decimalFormat=new DecimalFormat("0.##");
        helper.setText(R.id.tv_price,decimalFormat.format(item.getJiage()));
        if(StringUtil.isEmpty(item.getZi1())){
            helper.setGone(R.id.tv_info,true);
        }else{
            helper.setGone(R.id.tv_info,false);
            helper.setText(R.id.tv_info,item.getZi1());
        }
        if(StringUtil.isEmpty(item.getZi2())){
            helper.setGone(R.id.tv_time,true);
        }else{
            helper.setGone(R.id.tv_time,false);
            // The second label is shown after a slash, e.g. a value of 月 appears as /月.
            helper.setText(R.id.tv_time,"/"+item.getZi2());
        }
        if(StringUtil.isEmpty(item.getZi3())){
            helper.setGone(R.id.tv_original_price,true);
        }else{
            helper.setGone(R.id.tv_original_price,false);
            TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
            tvOriginalPrice.setText(item.getZi3());
        }
        //设置背景颜色
        if(item.isChose()){
            helper.setImageResource(R.id.img_bg,R.drawable.corner_bar_red_redt);
        }else{
            helper.setImageResource(R.id.img_bg,R.drawable.corner_bar_red_white);
        }
    }
}
