/*
 * Shows the pictures named in the launching intent's "data" extra, each with its pixel size and
 * file size. It gets a scale factor from CompressPop, then rescales and re-encodes every picture
 * on a worker thread. Finally it saves the results into the image records and the media store. The
 * button text is the only state marker: once a run converts every picture it holds the save label,
 * and the next tap saves instead of opening the factor popup. mData holds one CompressEntity per
 * picture and is shared by both grid adapters and the worker, while imgPath collects output paths
 * in list order.
 */
package com.privania.enlargepic.ui.compress;

import android.content.Intent;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompressActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onResume() {
        super.onResume();
        // A new banner is built on every resume, placing its view inside the container frame.
        new BannerAD(this, "20611", container);
    }


    @OnClick({R.id.tv_start})
    public void onViewClicked() {
        // The label holds the save text only after compress() converted every picture, so this
        // branch saves imgPath while the other branch asks for a factor.
        if (tvStart.getText().toString().equals("保存至相册")) {
            tvStart.setEnabled(false);
            tvStart.setText("保存中，请稍后...");
            for (String str : imgPath) {
                // Each output path is recorded with the current time; the null and the trailing 0
                // are passed as they stand.
                ImageInfo imageInfo = new ImageInfo(null, System.currentTimeMillis(), str, 0);
                ImageUtil.getInstance().add(imageInfo);
                try {
                    // The scan makes the new file visible to media apps; its callback only logs,
                    // and an exception is swallowed so one failing path does not stop the rest.
                    MediaScannerConnection.scanFile(this, new String[]{str}, null, (path, uri) -> {
                        LogUtil.i("Scanned " + path + ":");
                        LogUtil.i("-> uri=" + uri);
                    });

                } catch (Exception ignored) {

                }
            }
            tvStart.setEnabled(true);
            tvStart.setText("开始压缩");
            showShortToast("保存成功");
            // The activity closes right after the scans are requested, without waiting for their
            // callbacks.
            finish();
        } else {
            CompressPop pop = new CompressPop(this);
            // The output sizes are written into every entity before the run starts, so compress()
            // always uses the latest choice.
            pop.setOnChose(d -> {
                setImage(d);
                compress();
            });
            pop.showPopupWindow();
        }

    }


    /**
     * Output paths of the latest run, in mData order; it is cleared when compress() starts, filled
     * from the worker thread, and read by the save branch and the pager.
     */
    List<String> imgPath = new ArrayList<>();
    /**
     * One entry per input path; it stays null when the intent has no "data" extra, and then no
     * adapter is set.
     */
    private List<CompressEntity> mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.compress_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("图片压缩");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // The extra must be an ArrayList of file paths, or this cast fails.
        List<String> list = (ArrayList<String>) getIntent().getSerializableExtra("data");
        if (list == null) return;
        mData = new ArrayList<>();
        for (String str : list) {
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated; a file that cannot be decoded leaves them at -1.
            long fileSize = FileSizeUtil.getFileOrFilesSize(str);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options);
            int degree = ImgCompressUtil.getBitmapDegree(str);
            int width;
            int height;
            // widthIn gets outWidth at 0 or 180 degrees and the two are swapped at other angles.
            // A 4000x3000 file tagged 90 degrees gives widthIn 3000 and heightIn 4000.
            if (degree != 0 && degree != 180) {
                width = options.outHeight;
                height = options.outWidth;
            } else {
                width = options.outWidth;
                height = options.outHeight;
            }
            // The format is the text after the last dot, lowercased: "IMG_1.JPG" gives "jpg", and
            // a path with no dot gives the whole path lowercased, since -1 + 1 is 0.
            String format = str.substring(str.lastIndexOf(".") + 1).toLowerCase();
            mData.add(new CompressEntity(str, fileSize, width, height, format));
        }

        // Three columns, matching the adapter's cell width of a third of the screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CompressImageAdapter adapter = new CompressImageAdapter(R.layout.img_info_item, mData);
        recyclerView.setAdapter(adapter);
    }

    // Scales every image's output size by the chosen factor
    private void setImage(double d) {
        for (CompressEntity entity : mData) {
            // The cast truncates: widthIn 1001 at factor 0.9 gives 900.9, stored as 900. Because
            // the input size is used, choosing again starts from the original dimensions.
            int width = (int) (entity.getWidthIn() * d);
            int height = (int) (entity.getHeightIn() * d);
            entity.setWidthOut(width);
            entity.setHeightOut(height);
            entity.setQuality(0.9);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    /**
     * Converts each entity in order, passing its index, output size and quality scaled to 0–100,
     * so 0.9 becomes 90. Each success replaces the entity's path with the output file, so entities
     * converted before a failure keep their new paths, and a retry starts from those outputs.
     */
    private void compress() {
        tvStart.setEnabled(false);
        tvStart.setText("压缩中，请稍后...");
        imgPath.clear();
        new Thread(() -> {
            for (int i = 0; i < mData.size(); i++) {
                CompressEntity entity = mData.get(i);
                String trans = ImgCompressUtil.transImage(entity.getPath(), i, entity.getFormat(), entity.getWidthOut(), entity.getHeightOut(), (int) (entity.getQuality() * 100));
                // The input path back means the picture could not be decoded or written.
                if (trans.equals(entity.getPath())) break;
                entity.setFileSizeOut(FileSizeUtil.getFileOrFilesSize(trans));
                entity.setPath(trans);
                imgPath.add(trans);
            }
            // Views are changed only on the main thread, so the result is posted back once the
            // loop ends.
            runOnUiThread(() -> {
                tvStart.setEnabled(true);
                // A failed picture ends the run short of the list: nothing is offered for saving.
                if (imgPath.size() < mData.size()) {
                    tvStart.setText("开始压缩");
                    showShortToast("压缩失败");
                    return;
                }
                tvStart.setText("保存至相册");
                llInfo.setVisibility(View.VISIBLE);
                // The grid switches to the size adapter over the same mData, which now shows the
                // output paths and output sizes.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                CompressImageSizeAdapter adapter = new CompressImageSizeAdapter(R.layout.img_size_info_item, mData);
                recyclerView.setAdapter(adapter);
                // A tap opens the pager on all output paths at the tapped position; positions line
                // up because this grid only appears when imgPath and mData have the same length
                // and order.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent(this, ImagePagerActivity.class);
                    intent.putExtra("data", (Serializable) imgPath);
                    intent.putExtra("id", position);
                    startActivity(intent);
                });
            });
        }).start();
    }

    /**
     * Made visible only after a run that converted every picture.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

}
