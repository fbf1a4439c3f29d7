/*
 * Binds each OfflineEntity to a list row showing its time, its huifu text, and a three-column grid
 * of its images. The huifu section is hidden when that text is empty, and the save control is
 * shown only when checked is "1". Tapping an image copies the entity's time, checked and chuli,
 * plus that image's pic and tu, into an OfflineBean and opens ImgDownloadActivity with it.
 */
package com.privania.enlargepic.ui.offline;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.util.StringUtil;

import java.util.List;

public class OfflineAdapter extends BaseQuickAdapter<OfflineEntity, BaseViewHolder> {

    public OfflineAdapter(int layoutResId, List<OfflineEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineEntity item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_msg, item.getHuifu());
        if (StringUtil.isEmpty(item.getHuifu())) {
            helper.setGone(R.id.ll_msg, true);
        } else {
            helper.setGone(R.id.ll_msg, false);
        }
        if (item.getChecked().equals("1")) {
            helper.setGone(R.id.tv_save, false);
        } else {
            helper.setGone(R.id.tv_save, true);
        }
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // entity's images.
        OfflineInAdapter adapter = new OfflineInAdapter(R.layout.offline_img_item, item.getContext(), item.getChecked());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapt, view, position) -> {
            OfflineEntity.ContextBean contextBean = item.getContext().get(position);
            // pic becomes picIn, which the viewer displays, and tu becomes picOut, the file the
            // viewer saves.
            OfflineBean offlineBean = new OfflineBean(
                    item.getTime(),
                    item.getChecked(),
                    item.getChuli(),
                    contextBean.getPic(),
                    contextBean.getTu());
            Intent intent = new Intent(getContext(), ImgDownloadActivity.class);
            // Required when the adapter's context is not an activity, since such a context can
            // start an activity only in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data", offlineBean);
            intent.putExtra("position", position);
            getContext().startActivity(intent);
        }));

    }

}
