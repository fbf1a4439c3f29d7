/*
 * Resizes a batch of images whose paths arrive in the launching Intent's "data" extra.
 * initHeaderView reads each file's size and its pixel dimensions after rotation into SizeEntity
 * records and shows them in a three-column grid. The tv_start button has two modes, told apart by
 * its label. At first it opens SizePop; the value entered sets target dimensions on every record,
 * and size() then renders the files on a worker thread. After a fully successful run the label
 * switches to the save text, and the next tap registers each output with ImageUtil and the media
 * scanner and closes the screen. mData and imgPath are shared between the UI thread and that
 * worker thread.
 */
package com.privania.enlargepic.ui.size;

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

public class SizeActivity extends BaseActivityButterKnife {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<SizeEntity> mData;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayoutRes() {
        return R.layout.size_activity;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new BannerAD is created on every resume, with the container FrameLayout as its host.
        new BannerAD(this, "20611", container);

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("尺寸修改");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> {
            finish();
        });

        // Raw cast: the extra is read as an ArrayList of path strings. Without the extra the
        // method returns here, before mData or the grid adapter is set up.
        ArrayList<String> path = (ArrayList) getIntent().getSerializableExtra("data");
        if (path == null) return;
        mData = new ArrayList<>();
        for (String s : path) {
            long size = FileSizeUtil.getFileOrFilesSize(s);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and does not
            // allocate the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(s, options);

            // images rotated by 90 or 270 degrees swap width and height
            int degree = ImgCompressUtil.getBitmapDegree(s);
            int width;
            int height;
            // Example: a 4000x3000 file reporting 90 degrees is recorded as width 3000 and height
            // 4000.
            if (degree == 0 || degree == 180) {
                width = options.outWidth;
                height = options.outHeight;
            } else {
                width = options.outHeight;
                height = options.outWidth;
            }
            // The format is the text after the last dot, in lower case: "a.b.JPG" gives "jpg". For
            // a path with no dot, lastIndexOf returns -1, so the whole path in lower case becomes
            // the format.
            String format = s.substring(s.lastIndexOf(".") + 1).toLowerCase();
            mData.add(new SizeEntity(s, size, width, height, format));
        }


        // Three columns, which matches the (screen width - 33dp) / 3 cell size set in the
        // adapters.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        SizeImageAdapter adapter = new SizeImageAdapter(R.layout.img_info_item, mData);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }


    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;


    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // The label serves as the state flag. It holds the save text only after size() has
        // produced an output for every image.
        if (tvStart.getText().toString().equals("保存至相册")) {
            tvStart.setEnabled(false);
            tvStart.setText("保存中，请稍后...");
            for (String s : imgPath) {
                // Each output path is handed to ImageUtil with the current time before the media
                // scanner is told about the file.
                ImageInfo imageInfo = new ImageInfo(null, System.currentTimeMillis(), s, 3);
                ImageUtil.getInstance().add(imageInfo);
                try {
                    // scanFile works asynchronously and its callback only logs. An exception for
                    // one path is caught so the loop carries on with the next path.
                    MediaScannerConnection.scanFile(this,
                            new String[]{s}, null,
                            (path, uri) -> {
                                LogUtil.i("Scanned " + path + ":");
                                LogUtil.i("-> uri=" + uri);
                            });
                } catch (Exception e) {

                }

            }
            tvStart.setEnabled(true);
            tvStart.setText("修改");
            showShortToast("保存成功");
            finish();
        } else {

            SizePop sizePop = new SizePop(this);
            // SizePop delivers exactly one positive dimension with the other set to 0. setImage
            // fills in the missing one from each image's aspect ratio before size() renders.
            sizePop.setOnSure((widthInput, heightInput) -> {
                setImage(widthInput, heightInput);
                size();
            });
            sizePop.showPopupWindow();
        }
    }

    /**
     * Width wins when both inputs are non-zero. Example: a target width of 1000 on a 4000x3000
     * image gives a height of (int)(1000*3000*1.0/4000) = 750. The *1.0 makes the division use
     * doubles, and the cast truncates the result.
     */
    private void setImage(int widthInput, int heightInput) {
        if (widthInput != 0) {
            for (SizeEntity sizeEntity : mData) {
                sizeEntity.setWidthOut(widthInput);
                int height = (int) (widthInput * sizeEntity.getHeightIn() * 1.0 / sizeEntity.getWidthIn());
                sizeEntity.setHeightOut(height);
            }
        } else if (heightInput != 0) {
            // Example: a target height of 600 on a 4000x3000 image gives a width of
            // (int)(600*4000*1.0/3000) = 800.
            for (SizeEntity sizeEntity : mData) {
                int width = (int) (heightInput * sizeEntity.getWidthIn() * 1.0 / sizeEntity.getHeightIn());
                sizeEntity.setHeightOut(heightInput);
                sizeEntity.setWidthOut(width);
            }
        }
    }

    /**
     * Output paths from the latest size() run, in mData order. The same list is handed to
     * ImagePagerActivity and saved by onViewClicked.
     */
    List<String> imgPath = new ArrayList<>();

    private void size() {
        // The button stays disabled while the worker runs, so another tap cannot start a second
        // pass over the same records.
        tvStart.setEnabled(false);
        tvStart.setText("尺寸修改中，请稍后...");
        // Cleared so that outputs from an earlier run cannot mix with this one or pass the
        // completeness check below.
        imgPath.clear();
        new Thread(() -> {
            for (int i = 0; i < mData.size(); i++) {
                SizeEntity sizeEntity = mData.get(i);
                // The index, the format, the target size and 90 are passed to transImage, which
                // returns the path to use from now on.
                String s = ImgCompressUtil.transImage(sizeEntity.getPath(), i, sizeEntity.getFormat(), sizeEntity.getWidthOut(), sizeEntity.getHeightOut(), 90);
                // The input path back means the picture could not be decoded or written.
                if (s.equals(sizeEntity.getPath())) break;
                sizeEntity.setFileSizeOut(FileSizeUtil.getFileOrFilesSize(s));
                // The path is overwritten with the output, so a later run starts from the resized
                // file. widthIn and heightIn still hold the original dimensions.
                sizeEntity.setPath(s);
                imgPath.add(s);
            }

            // The result is posted back to the main thread, because views can only be touched
            // there.
            runOnUiThread(() -> {
                tvStart.setEnabled(true);
                // A failed picture ends the run short of the list: nothing is offered for saving.
                if (imgPath.size() < mData.size()) {
                    tvStart.setText("修改");
                    showShortToast("尺寸修改失败");
                    return;
                }
                tvStart.setText("保存至相册");
                llInfo.setVisibility(View.VISIBLE);
                // The grid is rebuilt with SizeImageSizeAdapter, which labels each cell with its
                // output file size.
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                recyclerView.setLayoutManager(manager);
                SizeImageSizeAdapter adapter = new SizeImageSizeAdapter(R.layout.img_size_info_item, mData);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent(SizeActivity.this, ImagePagerActivity.class);
                    // imgPath is an ArrayList, so the cast holds. On this path the list has one
                    // entry per mData item in the same order, so position lines up with the tapped
                    // cell.
                    intent.putExtra("data", (Serializable) imgPath);
                    intent.putExtra("id", position);
                    startActivity(intent);
                });

            });

        }).start();
    }


}
