/*
 * Draws each CropEntity row as a single image, using the selected icon when its flag is set and
 * the normal icon otherwise; CropActivity changes the flags and calls notifyDataSetChanged so
 * every row redraws.
 */
package com.privania.enlargepic.ui.crop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;

import java.util.List;

public class CropAdapter extends BaseQuickAdapter<CropEntity, BaseViewHolder> {

    public CropAdapter(int layoutResId, List<CropEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropEntity item) {
        if (item.isSelect()) {
            helper.setImageResource(R.id.img, item.getImgSelect());
        } else {
            helper.setImageResource(R.id.img, item.getImg());
        }
    }
}
