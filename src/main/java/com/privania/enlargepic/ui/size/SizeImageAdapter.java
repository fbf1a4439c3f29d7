/*
 * Binds each SizeEntity into a square grid cell before resizing. The cell side is (screen width -
 * 33dp) / 3. Glide loads the image from the record's path, and the labels show the original pixel
 * dimensions and the input file size.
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

public class SizeImageAdapter extends BaseQuickAdapter<SizeEntity, BaseViewHolder> {
    public SizeImageAdapter(int layoutResId, List<SizeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeEntity item) {
        ImageView img = helper.getView(R.id.img);
        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Example: a 1080px-wide screen at density 3 subtracts 99px, giving cells of (1080 - 99) /
        // 3 = 327px.
        layoutParams.width = (width - ScreenUtil.dp2px(getContext(), 33)) / 3;
        layoutParams.height = layoutParams.width;
        // Glide is bound to the application context, so the loads are not tied to this screen's
        // lifecycle.
        Glide.with(MyApp.getContext()).load(item.getPath()).into(img);
        helper.setText(R.id.tv_name, item.getWidthIn() + "*" + item.getHeightIn() + "px");
        helper.setText(R.id.tv_size, FileSizeUtil.formatFileSize(item.getFileSizeIn()));
    }
}
