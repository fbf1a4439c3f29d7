/*
 * Binds each FormatEntity before conversion into a square grid cell showing the picture, its
 * displayed width*height in pixels and its input file size.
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

public class FormatImageAdapter extends BaseQuickAdapter<FormatEntity, BaseViewHolder> {

    public FormatImageAdapter(int layoutResId, List<FormatEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormatEntity item) {
        ImageView image = helper.getView(R.id.img);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Three cells share the screen width minus 33dp of spacing: on a 1080px screen where 33dp
        // is 99px, each cell is (1080-99)/3 = 327px, with integer division dropping any remainder.
        layoutParams.width = (screenWidth - ScreenUtil.dp2px(getContext(), 33)) / 3;
        // Height equals width so every thumbnail is square.
        layoutParams.height = layoutParams.width;

        // Glide is given the application context, so these loads follow the application's
        // lifecycle, not this screen's.
        Glide.with(MyApp.getContext())
                .load(item.getPath())
                .into(image);

        helper.setText(R.id.tv_name, item.getWidthIn() + "*" + item.getHeightIn() + "px");
        helper.setText(R.id.tv_size, FileSizeUtil.formatFileSize(item.getFileSizeIn()));
    }
}
