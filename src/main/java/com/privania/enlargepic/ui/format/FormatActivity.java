/*
 * Lets the user convert a batch of image files, passed in as a list of paths, into one chosen
 * format and then add the results to the gallery. initHeaderView reads each file's size, bounds
 * and rotation into FormatEntity items, which FormatImageAdapter shows. Tapping tvStart opens
 * FormatPop, whose choice is copied onto every entity before format() re-encodes them on a worker
 * thread. A full run swaps the grid to FormatImageSizeAdapter and relabels the button, so the same
 * click handler then records each output path in the database and scans it into the media store.
 * mData and imgPath are used by both the UI thread and that worker thread.
 */
package com.privania.enlargepic.ui.format;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.ui.image.ImagePagerActivity;
import com.privania.enlargepic.util.FileSizeUtil;
import com.privania.enlargepic.util.ImgCompressUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FormatActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * One entry per input path, built in initHeaderView; it stays null if the intent carried no
     * list, and both setImage() and format() walk it in order.
     */
    private List<FormatEntity> mData;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayoutRes() {
        return R.layout.format_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new banner is created in the container frame on every resume, not only on first show.
        new BannerAD(this, "20611", container);
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Offsets the title bar by the status bar height so it is not drawn under the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("格式转换");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // The caller must put the paths as an ArrayList of String under "data"; without it the
        // method returns early, leaving mData null and the grid with no adapter.
        List<String> list = (ArrayList<String>) getIntent().getSerializableExtra("data");
        if (list == null){
            return;
        }
        mData = new ArrayList<>();
        for (String path : list){
            // Input size is read before any conversion so the first grid can show the original
            // byte count.
            long size = FileSizeUtil.getFileOrFilesSize(path);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//为true时只解原始图片的宽和高，false解整个图片
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
            // allocated.
            BitmapFactory.decodeFile(path, options);
            int w = 0;
            int h = 0;
            int angle = ImgCompressUtil.getBitmapDegree(path);
            // Width and height follow the picture as displayed: at 0 or 180 degrees they are kept,
            // at any other angle they are swapped, so a 4000x3000 file tagged 90 degrees is listed
            // as 3000*4000.
            if (angle == 0 || angle == 180) {
                h = options.outHeight;
                w = options.outWidth;
            } else {
                w = options.outHeight;
                h = options.outWidth;
            }
            // Source extension, lowercased: "/x/IMG.JPG" gives "jpg"; a path with no dot gives the
            // whole path lowercased, because lastIndexOf returns -1.
            String format = path.substring(path.lastIndexOf(".") +1).toLowerCase();
            FormatEntity formatEntity = new FormatEntity(path, size, w, h, format);
            mData.add(formatEntity);
        }

        // Three columns, matching the cell width the adapter computes as a third of the screen.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        FormatImageAdapter adapter = new FormatImageAdapter(R.layout.img_info_item, mData);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }
    @OnClick({R.id.tv_start})
    public void onViewClicked() {
        // The button text acts as the mode switch: only a complete run sets the save label, so
        // this branch saves, and any other label opens the format picker.
        if (tvStart.getText().toString().equals("保存至相册")){
            tvStart.setEnabled(false);
            tvStart.setText("保存中，请稍后...");
            for (String outPath : imgPath) {
                // 保存到数据库
                ImageInfo imageInfo = new ImageInfo(null, System.currentTimeMillis(), outPath, 4);
                // The record takes the current time and the constant 4. The scan below is
                // asynchronous and its callback only logs the path and the resulting uri.
                ImageUtil.getInstance().add(imageInfo);
                try {
                    MediaScannerConnection.scanFile(this, new String[]{outPath}, null, (path, uri) -> {
                        LogUtil.i("Scanned " + path + ":");
                        LogUtil.i("-> uri=" + uri);
                    });
                } catch (Exception ignored) {
                }
            }
            // These resets run right after the loop, so scans may still be in progress when
            // finish() closes the screen.
            tvStart.setEnabled(true);
            tvStart.setText("开始转换");
            showShortToast("保存成功");
            finish();
        }else {
            FormatPop formatPop = new FormatPop(this);
            // The chosen extension is stamped on every entity before format() starts, since
            // format() reads getFormatOut per entity.
            formatPop.setOnChose(formatOut -> {
                setImage(formatOut);
                format();
            });
            formatPop.showPopupWindow();
        }
    }

    /**
     * One output format for all entries; there is no per-image choice.
     */
    private void setImage(String format){
        for (FormatEntity entity : mData){
            entity.setFormatOut(format);
        }
    }
    /**
     * Output paths of the last run, in mData order; cleared at the start of each run and handed to
     * ImagePagerActivity.
     */
    List<String> imgPath = new ArrayList<>();

    private void format(){
        // Disabling the button keeps a second tap from starting another run while this one fills
        // imgPath.
        tvStart.setEnabled(false);
        tvStart.setText("格式转换中，请稍后...");
        imgPath.clear();
        // Decoding and encoding run off the UI thread; every view change is posted back through
        // runOnUiThread.
        new Thread(() -> {
            try {
                for (int i = 0; i < mData.size(); i++){
                    FormatEntity entity = mData.get(i);
                    Bitmap bm = ImgCompressUtil.getBitmap(entity.getPath());
                    // The return value is used as the output file path for the size lookup, the
                    // entity and imgPath.
                    String outPath = ImgCompressUtil.compressQuality(bm, 90, entity.getFormatOut());
                    long size = FileSizeUtil.getFileOrFilesSize(outPath);
                    entity.setFileSizeOut(size);
                    // The entity now points at the converted file, so the size grid, and any later
                    // run, load the output rather than the original.
                    entity.setPath(outPath);
                    imgPath.add(outPath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception ignored) {
            }
            runOnUiThread(() -> {
                tvStart.setEnabled(true);
                // A failed picture ends the run short of the list: nothing is offered for saving.
                if (imgPath.size() < mData.size()) {
                    tvStart.setText("开始转换");
                    showShortToast("格式转换失败");
                    return;
                }
                tvStart.setText("保存至相册");
                llInfo.setVisibility(View.VISIBLE);
                // The grid is rebuilt with FormatImageSizeAdapter so each cell shows the converted
                // file and its size.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                recyclerView.setLayoutManager(layoutManager);
                FormatImageSizeAdapter adapter = new FormatImageSizeAdapter(R.layout.img_size_info_item, mData);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent(FormatActivity.this, ImagePagerActivity.class);
                    // The pager gets every output path plus the tapped index; indexes line up
                    // because imgPath and mData share order on a full run.
                    intent.putExtra("data", (Serializable) imgPath);
                    intent.putExtra("id", position);
                    startActivity(intent);
                });
            });
        }).start();
    }
}
