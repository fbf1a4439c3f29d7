/*
 * Shows the watermarked bitmap that WaterActivity keeps in its static waterBitmap field and saves
 * it as a PNG when the save button is tapped. Saving runs in asyncSaving: onPreExecute shows a
 * progress dialog on the UI thread, doInBackground writes the bitmap to the file from
 * FileUtil.getImgFile, and onPostExecute closes the dialog. On success, onPostExecute then records
 * the path in the image history, asks the media scanner to index the file and finishes with
 * RESULT_OK. Both back controls finish without setting a result.
 */
package com.privania.enlargepic.ui.water;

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

public class WaterResultActivity extends BaseActivityButterKnife {


    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.img)
    ImageView img;


    @Override
    protected int getLayoutRes() {
        return R.layout.water_rusult_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title container down by the status bar height so the header sits below the
        // status bar.
        ScreenUtil.setMargins(flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The bitmap is not passed in the intent; it is read from the static field that
        // WaterActivity filled, and the same field is read again when saving.
        img.setImageBitmap(WaterActivity.waterBitmap);
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }


    @OnClick({R.id.img_back, R.id.tv_save, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                asyncSaving saving = new asyncSaving();
                saving.execute();
                break;
        }
    }


    /**
     * Returns the absolute path of the written file, or null on failure, so onPostExecute can tell
     * the two outcomes apart.
     */
    private class asyncSaving extends AsyncTask<String, Void, String> {

        private MyProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyProgressDialog(WaterResultActivity.this, "保存中，请稍后...");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            File file = FileUtil.getImgFile();
            if (file.exists()) {
                file.delete();
            }
            // try-with-resources closes the stream on every path, including when compress reports
            // failure and the IOException is thrown.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so Bitmap.compress ignores the quality value 90. It answers false
                // when the stream fails, as on a full storage.
                if (!WaterActivity.waterBitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    throw new IOException("writing " + file + " failed");
                }
                out.flush();
                return file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A write error returns null, so no history record, media scan or RESULT_OK follows.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);


            // The dialog is only dismissed while still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (s == null) {
                showShortToast("保存失败");
                return;
            }
            // The saved path and the current time go into the history store through ImageUtil.
            ImageInfo info = new ImageInfo(null, System.currentTimeMillis()
                    , s, 6);
            ImageUtil.getInstance().add(info);

            try {
                // The scan lets gallery apps see the new file; any exception is swallowed so a
                // scan problem cannot keep the screen from returning its result.
                MediaScannerConnection.scanFile(WaterResultActivity.this,
                        new String[]{s}, null,
                        (path, uri) -> {
                            LogUtil.i("Scanned " + path + ":");
                            LogUtil.i("-> uri=" + uri);
                        });
            } catch (Exception ignored) {

            }

            // An empty intent with RESULT_OK tells the calling screen that the image was saved.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();

        }
    }

}
