/*
 * Binds each ZoomInfo to a square grid cell. On every bind it resizes the image view, has Glide
 * load the task's original path into it, and shows the minutes label only while the task's state
 * is 0.
 */
package com.privania.enlargepic.ui.zoom;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.db.ZoomInfo;
import com.privania.enlargepic.util.ScreenUtil;

import java.util.List;

/**
 * One cell of the home grids: the original picture of an enlarge task, with the estimated minutes
 * while the task is in progress.
 */
public class ZoomImgAdapter extends BaseQuickAdapter<ZoomInfo, BaseViewHolder> {

    public ZoomImgAdapter(int layoutResId, List<ZoomInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoomInfo item) {
        ImageView img = helper.getView(R.id.img);
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Three cells fit per row after a margin: with a 1080-pixel screen and dp2px returning 99,
        // the side is (1080 - 99) / 3 = 327.
        lp.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 33.0F)) / 3;
        lp.height = lp.width;
        Glide.with(MyApp.getContext()).load(item.getPath()).into(img);
        helper.setGone(R.id.tv_time, item.getState() != 0);
        helper.setText(R.id.tv_time, "预计" + item.getMin() + "分钟");
    }
}
