/*
 * Binds each FormatEntity after conversion into a square grid cell showing the converted picture,
 * loaded from the entity's updated path, and its output file size.
 */
package com.privania.enlargepic.ui.format;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.util.FileSizeUtil;
import com.privania.enlargepic.util.ScreenUtil;

import java.util.List;

public class FormatImageSizeAdapter extends BaseQuickAdapter<FormatEntity, BaseViewHolder> {

    public FormatImageSizeAdapter(int layoutResId, List<FormatEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormatEntity item) {
        ImageView image = helper.getView(R.id.img);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Uses the same sizing as FormatImageAdapter, screen width minus 33dp split three ways, so
        // cells keep their size when the adapter is swapped.
        layoutParams.width = (screenWidth - ScreenUtil.dp2px(getContext(), 33)) / 3;
        layoutParams.height = layoutParams.width;
        Glide.with(MyApp.getContext())
                .load(item.getPath())
                .into(image);

        // fileSizeOut is set only by format(); for an entry that was never converted it is 0. No
        // dimensions are shown here.
        helper.setText(R.id.tv_size, FileSizeUtil.formatFileSize(item.getFileSizeOut()));
    }
}
