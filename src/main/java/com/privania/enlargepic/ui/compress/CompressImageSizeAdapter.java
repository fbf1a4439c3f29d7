/*
 * Binds each CompressEntity to a square thumbnail after compression. It shows the picture at the
 * entity's current path, which compress() replaced with the output file, together with the
 * formatted output byte size.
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

public class CompressImageSizeAdapter extends BaseQuickAdapter<CompressEntity, BaseViewHolder> {

    public CompressImageSizeAdapter(int layoutResId, @Nullable List<CompressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CompressEntity entity) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        ViewGroup.LayoutParams p = imageView.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Same sizing as the input grid, so cells keep their layout when the adapter is swapped.
        p.width = (screenWidth - ScreenUtil.dp2px(getContext(), 33)) / 3;
        p.height = p.width;
        Glide.with(MyApp.getContext()).load(entity.getPath()).into(imageView);
        // fileSizeOut is set only by a successful conversion, and this grid is shown only when
        // every entity succeeded.
        baseViewHolder.setText(R.id.tv_size, FileSizeUtil.formatFileSize(entity.getFileSizeOut()));
    }
}
