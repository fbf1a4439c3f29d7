/*
 * Shows the saved pictures of one type as a list of date groups and lets the user select, share
 * and delete them. loadData reads the type and title from the launching intent, queries the images
 * and folds them into mData, then builds a fresh adapter through initView and setData. mData is
 * shared by the adapter and by every click handler. Selection lives in each image's chose flag,
 * and the text of tvEdit records whether edit mode is on. Deleting removes the chosen images from
 * the database and from mData before the list is redrawn.
 */
package com.privania.enlargepic.ui.image;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.ui.ad.ad.BannerInfoAD;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.ShareUtil;
import com.privania.enlargepic.widget.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageTimeActivity extends BaseActivityButterKnife {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * One entry per date group, in query order; the adapter is built over this same list, so
     * removals here show after notifyDataSetChanged.
     */
    private List<ImageTimeEntity> mData;
    private ImageTimeAdapter adapter;
    /**
     * Whether the last tv_all tap selected everything; it decides which way the next tap toggles
     * and which background tvAll wears.
     */
    private boolean choseAll = false;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        new BannerInfoAD(this, "20610", container);
    }

    @Override
    protected void loadData() {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so the title sits below the status
        // bar.
        ScreenUtil.setMargins(flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        String key = getIntent().getStringExtra("key");
        tvTitle.setText(key);
        // A missing extra falls back to type 0, which is then passed both to the query and to each
        // group.
        int type = getIntent().getIntExtra("id", 0);

        List<ImageInfo> imageInfo = ImageUtil.getInstance().queryByType(type);
        mData = new ArrayList<>();
        List<ImageEntity> data = new ArrayList<>();
        // Starting empty lets the first image open the first group without flushing anything,
        // because the isEmpty check fails only on that first pass.
        String lastDate = "";
        // group consecutive images by their date
        for (ImageInfo entity : imageInfo) {
            String time = DateTimeUtil.timestamp2Date(entity.getTime() + "");
            // A change of date closes the running group. With dates D1, D1, D2, D1 the groups
            // become D1 (2 images), D2 (1), D1 (1), since equal dates that are not adjacent are
            // not merged.
            if (!time.equals(lastDate) && !isEmpty(lastDate)) {
                mData.add(new ImageTimeEntity(lastDate, type, data));
                data = new ArrayList<>();
            }
            data.add(new ImageEntity(entity.getId(), entity.getTime(), entity.getPath(), entity.getType()));
            lastDate = time;
        }

        // The last group is never closed inside the loop, so it is added here; with no images
        // mData stays empty.
        if (data.size() > 0) {
            mData.add(new ImageTimeEntity(lastDate, type, data));
        }
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list, so that a picture deleted in ImageDetailActivity is gone, in the mode
        // the screen is in.
        loadData();
        // loadData replaces the adapter with one whose edit flag starts false, so the mode is
        // re-applied from the tvEdit label: any text other than 管理 means edit mode is on.
        adapter.setEdit(!tvEdit.getText().toString().equals("管理"));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.image_activity;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        setData();
    }

    @Override
    protected void setData() {
        // Each call makes a new adapter over the current mData, dropping the edit state of the old
        // one.
        adapter = new ImageTimeAdapter(this, R.layout.image_time_item, mData);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.img_back, R.id.tv_all, R.id.tv_del, R.id.tv_edit, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                // The BackEvent goes out on the default EventBus after finish has been requested.
                EventBus.getDefault().post(new BackEvent());
                break;
            case R.id.tv_all:
                // Sets every image's flag the same way and swaps the background to mark the state;
                // the flags live on the shared ImageEntity objects, so a redraw is enough to show
                // them.
                if (choseAll) {
                    choseAll = false;
                    tvAll.setBackgroundResource(R.drawable.corner_bar_bg);
                    for (ImageTimeEntity entity : mData) {
                        for (ImageEntity image : entity.getData()) {
                            image.setChose(false);
                        }
                    }
                } else {
                    choseAll = true;
                    tvAll.setBackgroundResource(R.drawable.corner_bar_bgg);
                    for (ImageTimeEntity entity : mData) {
                        for (ImageEntity image : entity.getData()) {
                            image.setChose(true);
                        }
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_del:
                // Deletion only runs from the positive button, after the dialog is dismissed.
                final AlertDialog dialog = new AlertDialog(this);
                dialog.builder();
                dialog.setTitle("删除");
                dialog.setMsg("确定删除选中作品吗？");
                dialog.setNegativeButton("取消", v -> dialog.dismiss());
                dialog.setPositiveButton("确认", view1 -> {
                    dialog.dismiss();
                    del();
                });
                dialog.show();
                break;
            case R.id.tv_edit:
                // Entering edit mode first clears every selection so no image stays chosen from
                // before, then switches the label to 完成, shows select-all and the bottom bar and
                // hides back. Leaving restores the label and hides them again but keeps the chose
                // flags.
                if (tvEdit.getText().toString().equals("管理")) {
                    choseAll = false;
                    tvAll.setBackgroundResource(R.drawable.corner_bar_bg);
                    for (ImageTimeEntity entity : mData) {
                        for (ImageEntity image : entity.getData()) {
                            image.setChose(false);
                        }
                    }
                    tvEdit.setText("完成");
                    tvAll.setVisibility(View.VISIBLE);
                    imgBack.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.setEdit(true);
                    }
                    flBottom.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("管理");
                    tvAll.setVisibility(View.GONE);
                    imgBack.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.setEdit(false);
                    }
                    flBottom.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_share:
                // Paths are gathered in group order, then image order; if nothing is chosen the
                // list handed to ShareUtil is empty.
                List<String> path = new ArrayList<>();
                for (ImageTimeEntity entity : mData) {
                    for (ImageEntity image : entity.getData()) {
                        if (image.isChose()) {
                            path.add(image.getPath());
                        }
                    }
                }
                ShareUtil.shareImage(this, path);
                break;
        }
    }

    /**
     * Deletes each chosen image from the database and from its group, then drops groups left
     * empty, then redraws.
     */
    private void del() {
        for (ImageTimeEntity entity : mData) {
            // Walking backwards means a removal only shifts entries already visited, so no chosen
            // image is skipped.
            for (int i = entity.getData().size() - 1; i >= 0; i--) {
                ImageEntity imageEntity = entity.getData().get(i);
                if (imageEntity.isChose()) {
                    // The database row is deleted by id before the entity leaves the list.
                    ImageUtil.getInstance().delete(imageEntity.getId());
                    entity.getData().remove(imageEntity);
                }
            }
        }
        // A second backwards pass removes groups with no images left, such as a group whose two
        // images were both chosen, so no date header stays empty.
        for (int i = mData.size() - 1; i >= 0; i--) {
            ImageTimeEntity entity = mData.get(i);
            if (entity.getData().size() == 0) {
                mData.remove(entity);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
