/*
 * Loads the first image path from the "data" extra in a background task and shows it in a crop
 * view, with a horizontal strip of aspect-ratio presets below it. Tapping a preset selects only
 * that preset and locks the crop window to its ratio, while the entry with width 0 frees the
 * window. Save takes the cropped bitmap, leaves it in the static cropBitmap, passes the file
 * extension on and opens CropResultActivity with request code 1000. A RESULT_OK answer to that
 * request closes this screen too. The select flags in mData are shared by the click handler, the
 * delayed default selection and CropAdapter's drawing.
 */
package com.privania.enlargepic.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.util.BitmapUtils;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CropActivity extends BaseActivityButterKnife {

    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * The bitmap now in the crop view; changeMainBitmap compares each new bitmap to it by
     * identity.
     */
    private Bitmap mainBitmap;
    /**
     * Lowercased text after the last dot of the loaded path; it stays empty when no path arrives.
     */
    private String ext = "";

    /**
     * Handoff to CropResultActivity, set just before that screen starts and read by it both when
     * it builds its view and when it saves.
     */
    public static Bitmap cropBitmap;


    /**
     * Each entry's width and height give the ratio for setAspectRatio. The first entry, with width
     * 0, means a free crop and is the default selection. Each entry also carries a normal icon and
     * a selected icon.
     */
    private List<CropEntity> mData = new ArrayList<>(Arrays.asList(
            new CropEntity(0, 0, R.mipmap.crop_0, R.mipmap.crop_0_s),
            new CropEntity(2, 1, R.mipmap.crop_21, R.mipmap.crop_21_s),
            new CropEntity(3, 1, R.mipmap.crop_31, R.mipmap.crop_31_s),
            new CropEntity(3, 2, R.mipmap.crop_32, R.mipmap.crop_32_s),
            new CropEntity(4, 3, R.mipmap.crop_43, R.mipmap.crop_43_s),

            new CropEntity(1, 1, R.mipmap.crop_11, R.mipmap.crop_11_s),
            new CropEntity(1, 2, R.mipmap.crop_12, R.mipmap.crop_12_s),
            new CropEntity(1, 3, R.mipmap.crop_13, R.mipmap.crop_13_s),
            new CropEntity(2, 3, R.mipmap.crop_23, R.mipmap.crop_23_s),
            new CropEntity(3, 4, R.mipmap.crop_34, R.mipmap.crop_34_s)
    ));

    @Override
    protected void onResume() {
        super.onResume();
        new BannerAD(this, "YOUR_BANNER_AD_ID", container);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.crop_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();//适配
        ScreenUtil.setMargins(flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // A missing or empty list returns before loading and before the preset strip gets its
        // adapter, so the screen shows no image.
        List<String> list = (List<String>) getIntent().getSerializableExtra("data");
        if (list == null) return;
        if (list.size() == 0) return;

        String img = list.get(0);
        // For "/sdcard/a.JPG" this gives "jpg". With no dot, lastIndexOf gives -1, so the
        // substring starts at 0 and the whole lowercased path becomes the extension.
        ext = img.substring(img.lastIndexOf(".") + 1).toLowerCase();
        loadImage(img);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        final CropAdapter adapter = new CropAdapter(R.layout.crop_item, mData);
        recyclerView.setAdapter(adapter);
        // A tap on the selected entry changes nothing. Otherwise every flag is cleared, the tapped
        // one is set and the whole strip is redrawn. Width 0 clears the ratio so the window can
        // take any shape, while an entry such as 3 by 2 locks it to 3:2.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            final CropEntity entity = mData.get(position);
            if (entity.isSelect()) return;
            for (CropEntity e : mData) {
                e.setSelect(false);
            }
            entity.setSelect(true);
            adapter.notifyDataSetChanged();

            if (entity.getWidth() == 0) {
                cropImageView.clearAspectRatio();
            } else {
                cropImageView.setAspectRatio(mData.get(position).getWidth(), mData.get(position).getHeight());
            }

        });

    }


    private LoadImageTask mLoadImageTask;

    /**
     * A running task is cancelled first, so its onPostExecute is skipped and an older, slower load
     * cannot replace a newer image.
     */
    public void loadImage(String url) {
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(url);
    }


    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.img_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // Back leaves without saving; save crops the image and moves on to the result screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                applyCropImage();
                break;
        }
    }


    /**
     * Ignores null, such as a failed decode, and the bitmap already shown. After 500 ms it marks
     * the free preset selected, unless a preset was tapped meanwhile. The adapter check covers the
     * list not being set up yet.
     */
    public void changeMainBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return;

        if (mainBitmap != null) {
            if (mainBitmap == bitmap)
                return;
        }
        mainBitmap = bitmap;
        cropImageView.setImageBitmap(bitmap);

        new Handler().postDelayed(() -> {
            for (CropEntity e : mData) {
                if (e.isSelect()) return;
            }
            mData.get(0).setSelect(true);
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
        }, 500);

    }


    public void applyCropImage() {
        // The crop is read from the view, so it is taken here on the UI thread.
        new CropImageTask().execute(cropImageView.getCroppedImage());
    }

    /**
     * Decodes the path with BitmapUtils off the UI thread and hands the result, which may be null,
     * to changeMainBitmap on the UI thread.
     */
    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return BitmapUtils.getBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            changeMainBitmap(result);
        }
    }


    /**
     * Its constructor runs inside applyCropImage on the UI thread, so the progress dialog is up
     * before the task starts.
     */
    private class CropImageTask extends AsyncTask<Bitmap, Void, Bitmap> {

        MyProgressDialog dialog;

        private CropImageTask() {
            dialog = new MyProgressDialog(CropActivity.this, "请稍后");
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // The picture cropped on the UI thread, by the window and ratio set when save was tapped.
            return params[0];
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            dialog.dismiss();
            // Set before startActivityForResult so the result screen finds the bitmap when it
            // first builds its view.
            cropBitmap = result;
            Intent intent = new Intent(CropActivity.this, CropResultActivity.class);
            intent.putExtra("data", ext);
            startActivityForResult(intent, 1000);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to request 1000, which the result screen gives after a finished save,
        // closes this screen. Backing out of the result screen returns here to crop again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            finish();
        }
    }


}
