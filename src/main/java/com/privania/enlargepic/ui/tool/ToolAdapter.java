/*
 * Binds each tool entry to a grid cell: it sizes the image to half the screen width minus fixed
 * spacing, keeping a fixed aspect ratio, and loads the entry's image with Glide.
 */
package com.privania.enlargepic.ui.tool;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.util.ScreenUtil;

import java.util.List;

public class ToolAdapter extends BaseQuickAdapter<ToolEntity, BaseViewHolder> {
    public ToolAdapter(int layoutResId, List<ToolEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolEntity item) {
        ImageView imageView = helper.getView(R.id.img);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Each cell gets half of the screen width after 84dp of spacing is taken off, and its
        // height is scaled by 146.67/136.67. For example, a 1080px screen at density 3 gives (1080
        // - 252) / 2 = 414px wide and about 444px tall.
        params.width = (width - ScreenUtil.dp2px(getContext(), 24 + 60)) / 2;
        params.height = (int) (params.width * 146.67/136.67);

        Glide.with(MyApp.getContext())
                .load(item.getImg())
                .into(imageView);
    }
}
