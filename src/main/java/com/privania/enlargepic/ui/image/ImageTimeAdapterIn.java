/*
 * Draws one image cell of a date group's grid and opens the detail screen when a cell is tapped.
 * Its view type 0 is the one the grid lookup gives a single column. The edit flag is fixed at
 * construction, so a change of mode needs a new instance. In edit mode the select icon shows the
 * entity's chose state.
 */
package com.privania.enlargepic.ui.image;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.MyApp;
import com.privania.enlargepic.util.ScreenUtil;

public class ImageTimeAdapterIn extends BaseItemProvider<Object> {

    private boolean edit;

    public ImageTimeAdapterIn( boolean edit) {
        this.edit = edit;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        ImageEntity entity = (ImageEntity) data;
        CardView item = helper.getView(R.id.item);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        // Four square cells share the width left after 32 dp; on a 1080-pixel screen where dp2px
        // returns 96, each side is (1080 - 96) / 4 = 246 pixels.
        layoutParams.width = (screenWidth - ScreenUtil.dp2px(getContext(),32)) / 4;
        layoutParams.height = layoutParams.width;

        ImageView img = helper.getView(R.id.img);
        // Loading with the application context ties the request to the app rather than to this
        // screen.
        Glide.with(MyApp.getContext()).load(entity.getPath()).into(img);
        if(edit){
            // setGone false shows the icon; its image and tint then tell chosen from not chosen.
            helper.setGone(R.id.img_chose,false);
            ImageView imgChose = helper.getView(R.id.img_chose);
            if(entity.isChose()){
                imgChose.setImageResource(R.mipmap.circle_white_s);
                imgChose.setColorFilter(ContextCompat.getColor(getContext(),R.color.background));
            }else{
                imgChose.setImageResource(R.mipmap.circle_white);
                imgChose.setColorFilter(ContextCompat.getColor(getContext(),R.color.grey9));
            }
        }else{
            helper.setGone(R.id.img_chose,true);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, Object data, int position) {
        super.onClick(helper, view, data, position);
        ImageEntity entity = (ImageEntity) data;
        Intent intent = new Intent(getContext(), ImageDetailActivity.class);
        // The flag lets startActivity work even when getContext() is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", entity);
        // position is the index within this group's grid, not across the whole list.
        intent.putExtra("id", position);
        getContext().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.img_item_corner;
    }

    @Override
    public int getItemViewType() {
        // Must match the viewType 0 case in ImageTimeAdapter's span lookup for the cell to take
        // one column.
        return 0;
    }
}
