/*
 * Renders each date group as a row with its date and a nested four-column grid of that group's
 * images. Every bind builds a new inner ListAdapter from a copy of the group's list and the
 * current edit flag, so setEdit reaches all rows by rebinding them. The copy holds the same
 * ImageEntity objects as the group. A tap on an image's select icon therefore flips the flag that
 * the activity later reads for share and delete.
 */
package com.privania.enlargepic.ui.image;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.ui.ad.ad.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageTimeAdapter extends BaseQuickAdapter<ImageTimeEntity, BaseViewHolder> {

    private Activity activity;
    /**
     * Read on every bind; changing it through setEdit makes sure all rows are rebuilt with the new
     * value.
     */
    private boolean edit = false;

    public ImageTimeAdapter(Activity context, int layoutResId, List<ImageTimeEntity> data) {
        super(layoutResId, data);
        activity = context;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTimeEntity item) {
        helper.setText(R.id.tv_time, item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // A shallow copy: the list is new but its elements are the group's own objects.
        ArrayList data = new ArrayList<>(item.getData());
        ListAdapter listAdapter = new ListAdapter(data, edit);
        recyclerView.setAdapter(listAdapter);

        // image items (view type 0) take one column, anything else spans the full row
        listAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 1;
            }
            return 4;
        });

        listAdapter.addChildClickViewIds(R.id.img_chose);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The inner position indexes the group's list directly, which holds because the copy
            // keeps the same order.
            ImageEntity imageEntity = item.getData().get(position);
            imageEntity.setChose(!imageEntity.isChose());
            // Only this group's grid is redrawn.
            adapter.notifyDataSetChanged();
        });

    }

}
