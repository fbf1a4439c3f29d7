/*
 * Binds each SizeEntity into a square grid cell after resizing. The cell has the same (screen
 * width - 33dp) / 3 side as in the picking grid, and the image is loaded from the path, which by
 * now is the output path. Only the new file size is shown.
 */
package com.privania.enlargepic.ui.size;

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

public class SizeImageSizeAdapter extends BaseQuickAdapter<SizeEntity, BaseViewHolder> {
    public SizeImageSizeAdapter(int layoutResId, List<SizeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeEntity item) {
        ImageView img = helper.getView(R.id.img);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = (width - ScreenUtil.dp2px(getContext(), 33)) / 3;
        layoutParams.height = layoutParams.width;
        Glide.with(MyApp.getContext()).load(item.getPath()).into(img);
        // fileSizeOut was measured by size() from the written file.
        helper.setText(R.id.tv_size, FileSizeUtil.formatFileSize(item.getFileSizeOut()));
    }
}
