/*
 * Binds each image of one entity into a square grid cell, loads it with Glide, and labels it with
 * the entity's processing state.
 */
package com.privania.enlargepic.ui.offline;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.util.ScreenUtil;

import java.util.List;

public class OfflineInAdapter extends BaseQuickAdapter<OfflineEntity.ContextBean, BaseViewHolder> {

    /**
     * One value for all cells: "0" labels every image as pending, and any other value labels it as
     * processed.
     */
    private String state;


    public OfflineInAdapter(int layoutResId, List<OfflineEntity.ContextBean> data, String state) {
        super(layoutResId, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineEntity.ContextBean item) {
        CardView cv = helper.getView(R.id.item);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams params = cv.getLayoutParams();
        // Three cells share the screen width less 31dp; on a 1080px screen at density 3, 31dp is
        // 93px, so each cell is (1080 - 93) / 3 = 329px square.
        params.width = (width - ScreenUtil.dp2px(getContext(), 31.0F)) / 3;
        params.height = params.width;
        ImageView imageView = helper.getView(R.id.img);
        // Loads through the application context, so requests follow the application's lifecycle
        // rather than the screen's.
        Glide.with(MyApp.getContext()).load(item.getPic()).into(imageView);
        if (state.equals("0")) {
            helper.setText(R.id.tv_state, "待处理");
            helper.setBackgroundResource(R.id.tv_state, R.drawable.circle_bar_g6);
        } else {
            helper.setText(R.id.tv_state, "已处理");
            helper.setBackgroundResource(R.id.tv_state, R.drawable.corner_blue_gradient);
        }
    }

}
