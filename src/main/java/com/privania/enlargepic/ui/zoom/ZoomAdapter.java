/*
 * Fills each cell of the three-column grid with a square thumbnail of the entry's image loaded by
 * Glide. It also shows the entry's pixel size as "width*height px" and its formatted file size.
 */
package com.privania.enlargepic.ui.zoom;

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

public class ZoomAdapter extends BaseQuickAdapter<ZoomEntity, BaseViewHolder> {

    public ZoomAdapter(int layoutResId, List<ZoomEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoomEntity item) {
        ImageView img = helper.getView(R.id.img);

        int width = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Integer division into three equal squares: a 1080 px wide screen with 33 dp at density 3
        // (99 px) gives (1080 - 99) / 3 = 327 px per side.
        lp.width = (width - ScreenUtil.dp2px(getContext(), 33.0F)) / 3;
        lp.height = lp.width;
        // Glide is given the application context, so the load follows the application's lifecycle,
        // not the activity's.
        Glide.with(MyApp.getContext())
                .load(item.getPath())
                .into(img);

        // The width and height were already swapped for EXIF rotation when ZoomActivity built the
        // entry.
        helper.setText(R.id.tv_name, item.getWidth() + "*" + item.getHeight() + "px");
        helper.setText(R.id.tv_size, FileSizeUtil.formatFileSize(item.getFileSizeIn()));
    }
}
