/*
 * Shows each FontEntity's picture through Glide and tints it purple when the entity is marked as
 * chosen, black otherwise, so changing selection needs the list refreshed.
 */
package com.privania.enlargepic.ui.water;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FontAdapter extends BaseQuickAdapter<FontEntity, BaseViewHolder> {

    public FontAdapter(int layoutResId, @Nullable List<FontEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FontEntity item) {
        ImageView imgItem = helper.getView(R.id.img_font_item);
        // Glide is given MyApp's context rather than the row view's, so the load is not tied to
        // the row view.
        Glide.with(MyApp.getContext()).load(item.getPic()).into(imgItem);
        // Both branches set a tint, so a recycled holder never keeps the previous item's color.
        if (item.isChose()) {
            imgItem.setColorFilter(ContextCompat.getColor(getContext(),R.color.purple));
        } else {
            imgItem.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
