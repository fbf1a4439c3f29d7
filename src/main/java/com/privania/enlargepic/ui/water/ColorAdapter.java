/*
 * Fills each row's image view from a ColorEntity, showing either an image resource or a plain
 * color fill depending on the entity's type.
 */
package com.privania.enlargepic.ui.water;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<ColorEntity, BaseViewHolder> {

    public ColorAdapter(int layoutResId, @Nullable List<ColorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ColorEntity item) {
        ImageView imgView = holder.getView(R.id.img);
        // Type 0 shows the drawable on a transparent background. Any other type clears the image
        // with resource 0 and paints the color. Both branches reset the property the other one
        // sets, so a recycled holder keeps nothing from its previous item.
        if (item.getType()==0){
            imgView.setImageResource(item.getImg());
            imgView.setBackgroundColor(Color.TRANSPARENT);
        }else{
            imgView.setImageResource(0);
            imgView.setBackgroundColor(item.getColor());
        }
    }
}
