/*
 * Binds each CompressEntity to a square thumbnail cell before compression. It loads the picture
 * from its path with Glide and labels it with the input pixel size and the formatted input byte
 * size.
 */
package com.privania.enlargepic.ui.compress;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.util.FileSizeUtil;
import com.privania.enlargepic.util.ScreenUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CompressImageAdapter extends BaseQuickAdapter<CompressEntity, BaseViewHolder> {

    public CompressImageAdapter(int layoutResId, @Nullable List<CompressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CompressEntity entity) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        ViewGroup.LayoutParams p = imageView.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Three cells share the screen width minus 33dp: on a 1080px screen at density 3, (1080 −
        // 99) / 3 gives 327px per side.
        p.width = (screenWidth - ScreenUtil.dp2px(getContext(), 33)) / 3;
        p.height = p.width;
        // Glide is tied to the application context, not to this adapter's activity.
        Glide.with(MyApp.getContext()).load(entity.getPath()).into(imageView);
        // The label reads, for example, "3000*4000px", using the rotation-corrected input size.
        baseViewHolder.setText(R.id.tv_name,entity.getWidthIn()+"*"+entity.getHeightIn()+"px");
        baseViewHolder.setText(R.id.tv_size, FileSizeUtil.formatFileSize(entity.getFileSizeIn()));
    }
}
