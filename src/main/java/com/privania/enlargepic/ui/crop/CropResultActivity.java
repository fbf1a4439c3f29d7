/*
 * Shows the bitmap that CropActivity left in cropBitmap. On save, a background task writes that
 * bitmap to the file given by FileUtil.getImgFile, choosing PNG, WEBP or JPEG from the extension
 * passed in "data". A finished write records the path in the database through ImageUtil, asks the
 * media scanner to index the file, and returns RESULT_OK so that CropActivity also closes. A
 * failed write shows a message and keeps this screen open. Both back views finish without saving,
 * which leaves CropActivity open for another crop.
 */
package com.privania.enlargepic.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropResultActivity extends BaseActivityButterKnife {


    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Extension passed from CropActivity. A null value becomes empty so the equals checks in
     * doInBackground cannot fail, and an empty extension falls through to JPEG.
     */
    private String ext;

    @Override
    protected int getLayoutRes() {
        return R.layout.crop_rusult_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();//适配
        ScreenUtil.setMargins(flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        ext = getIntent().getStringExtra("data");
        if (ext == null) ext = "";
        // The static field is filled by CropActivity just before it opens this screen.
        img.setImageBitmap(CropActivity.cropBitmap);
    }


    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.img_back, R.id.tv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // Each tap starts its own task with its own progress dialog.
                new asyncSaving().execute();
                break;
        }
    }


    private class asyncSaving extends AsyncTask<String, Void, String> {

        private MyProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyProgressDialog(CropResultActivity.this, "保存中，请稍后...");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... voids) {
            File img_file = FileUtil.getImgFile(ext);
            // An older file at the same path is removed so the new image replaces it.
            if (img_file.exists()) img_file.delete();
            try {
                Bitmap.CompressFormat compressFormat;
                // "png" and "webp" keep their own format; anything else, such as "jpg", "gif" or
                // an empty extension, is written as JPEG.
                if (ext.equals("png")) {
                    compressFormat = Bitmap.CompressFormat.PNG;
                } else if (ext.equals("webp")) {
                    compressFormat = Bitmap.CompressFormat.WEBP;
                } else {
                    compressFormat = Bitmap.CompressFormat.JPEG;
                }

                // The stream is closed on every exit from this block, including when the
                // IOException below is thrown.
                try (FileOutputStream fos = new FileOutputStream(img_file)) {
                    //将bitmap压缩成指定编码，输出到文件输出流中
                    //参数2是压缩质量
                    // compress answers false when the stream fails, as on a full storage.
                    if (!CropActivity.cropBitmap.compress(compressFormat, 90, fos)) {
                        throw new IOException("writing " + img_file + " failed");
                    }
                    fos.flush();
                }
                return img_file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Only a finished write returns the path; a failed one returns null.
            return null;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A failed write is reported and the screen stays, with no record and no RESULT_OK.
            if (path == null) {
                showShortToast("保存失败");
                return;
            }

            //存到数据库
            ImageInfo imageInfo = new ImageInfo(null, System.currentTimeMillis(), path, 2);
            ImageUtil.getInstance().add(imageInfo);
            // The scan runs asynchronously and its callback only logs. Any exception is swallowed
            // so the result is still returned.
            try {
                MediaScannerConnection.scanFile(CropResultActivity.this, new String[]{path}, null,
                        (path1, uri) -> {
                            LogUtil.i("Scanned " + path1 + ":");
                            LogUtil.i("-> uri=" + uri);
                        });
            } catch (Exception e) {

            }

            // The empty intent carries nothing; CropActivity checks only the request and result
            // codes.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

}
