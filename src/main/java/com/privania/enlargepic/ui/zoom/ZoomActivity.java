/*
 * Lists the image paths passed in the "data" extra, with size, upright pixel dimensions and
 * format, and submits them for enlargement. A key for the zoom service is fetched in the
 * background at load time. Start opens ZoomPop, copies the chosen style, noise, scale and time
 * onto every entry, and runs startZoomIn after CheckNumUtil approves the count. startZoomIn
 * uploads the files with ImgUploadUtil and stores the returned URLs. Online, each image becomes
 * its own zoom request signed with appKey, and an accepted job is saved as a ZoomInfo. Offline,
 * one request carries all images with the first entry's settings. The online flag picks the path.
 */
package com.privania.enlargepic.ui.zoom;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.db.ZoomInfo;
import com.privania.enlargepic.db.ZoomUtil;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ImgUploadUtil;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.CheckNumUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.ui.home.HomeFragment;
import com.privania.enlargepic.ui.offline.OfflinePop;
import com.privania.enlargepic.util.FileSizeUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.ImgCompressUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZoomActivity extends BaseActivityButterKnife {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;

    /**
     * Built in loadData from the "data" extra; it stays null when that extra is absent.
     */
    private List<ZoomEntity> mData;
    /**
     * Counts accepted online jobs; uploadZoomIn resets it before each batch.
     */
    private int zoomNum = 0;
    /**
     * Stays empty until the getZoomKey response arrives and parses; zoom and addAppKeyNum send
     * whatever value it holds then.
     */
    private String appKey = "";
    private MyProgressDialog dialog;
    /**
     * Starts true and is only ever set to false, from the OFFLINE intent type or the offline
     * popup.
     */
    private boolean online = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.zoom_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        dialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));

        // The "type" extra defaults to ZOOM_IN. Only OFFLINE starts offline: the offline switch is
        // hidden and the VIP and ad check below is skipped.
        int type = getIntent().getIntExtra("type", HomeFragment.ZOOM_IN);
        if (type == HomeFragment.OFFLINE) {
            online = false;
            llOffline.setVisibility(View.GONE);
            titleBar.setTitleText("图片高清放大（离线）");
        } else {
            titleBar.setTitleText("图片高清放大");
        }

        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        tvOffline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        if (type == HomeFragment.OFFLINE) {
            return;
        }
        // The offline row is made visible for VIP users, and for others only when AdSwitchUtil
        // answers showAd; otherwise it keeps its initial visibility.
        new VipUtil(this, isVip -> {
            if (isVip) {
                llOffline.setVisibility(View.VISIBLE);
            } else {
                new AdSwitchUtil(this, "20607", false, (adEntity, showAd) -> {
                    if (showAd) {
                        llOffline.setVisibility(View.VISIBLE);
                    }

                });
            }
        });


    }


    @Override
    protected void loadData() {
        // The extra is expected to be a list of image file paths.
        List<String> data = (ArrayList<String>) getIntent().getSerializableExtra("data");

        if (data == null) return;
        mData = new ArrayList<>();
        for (String str : data) {
            long size = FileSizeUtil.getFileOrFilesSize(str);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inJustDecodeBounds only the dimensions are read into opts; no pixels are
            // decoded.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, opts);

            int degrees = ImgCompressUtil.getBitmapDegree(str);
            int width = 0;
            int height = 0;
            // An EXIF rotation other than 0 or 180 swaps the sides: a 4000x3000 file rotated by 90
            // is listed as 3000 wide and 4000 high.
            if (degrees != 0 && degrees != 180) {
                //旋转为横向了
                height = opts.outWidth;
                width = opts.outHeight;
            } else {
                height = opts.outHeight;
                width = opts.outWidth;
            }
            // Takes the text after the last dot in lower case, so "a/IMG_1.JPG" gives "jpg"; a
            // path with no dot gives the whole path lower-cased.
            String fileFormat = str.substring(str.lastIndexOf(".") + 1).toLowerCase();

            mData.add(new ZoomEntity(str, size, width, height, fileFormat));
        }

        // The grid is built only after mData is filled, since the adapter takes this list.
        initView();
        // If this request fails or the body cannot be parsed, appKey stays empty.
        RetrofitUtil.getRequest().getZoomKey().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                try {
                    String strResult = result.body().string();
                    LogUtil.e(strResult);
                    Type type = new TypeToken<ZoomKeyEntity>() {
                    }.getType();
                    ZoomKeyEntity keyEntity = GsonUtil.getInstance().fromJson(strResult, type);
                    if (keyEntity != null) {
                        appKey = keyEntity.getAppkey();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });


    }

    @Override
    protected void initView() {

        // Three columns, matching the adapter's cell width of a third of the screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ZoomAdapter adapter = new ZoomAdapter(R.layout.img_info_item, mData);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData() {

    }


    @OnClick({R.id.tv_offline, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                ZoomPop zoomPop = new ZoomPop(this, online);
                // Every entry gets the same settings, which the offline path relies on when it
                // reads only the first entry.
                zoomPop.setOnSure((style, noise, x, time) -> {
                    for (ZoomEntity entity : mData) {
                        entity.setStyle(style);
                        entity.setNoise(noise);
                        entity.setX(x);
                        entity.setTime(time);
                    }
                    if (online) {
                        // The count check covers all mData.size() images, with one code for online
                        // and another for offline; startZoomIn runs only when the answer is
                        // enough.
                        new CheckNumUtil(this, "B", mData.size(), enough -> {
                            if (enough) {
                                startZoomIn();
                            }

                        });
                    } else {
                        new CheckNumUtil(this, "E", mData.size(), enough -> {
                            if (enough) {
                                startZoomIn();
                            }

                        });
                    }
                });
                zoomPop.showPopupWindow();

                break;
            case R.id.tv_offline:
                OfflinePop offlinePop = new OfflinePop(this);

                // Confirming switches this screen to offline for the rest of its life: the row is
                // hidden and the title changes.
                offlinePop.setOnSure(() -> {
                    online = false;
                    llOffline.setVisibility(View.GONE);
                    titleBar.setTitleText("图片高清放大（离线）");
                });

                offlinePop.showPopupWindow();

                break;
        }
    }

    private void startZoomIn() {
        // Disabled to block a second submission. It is enabled again on upload error, when a zoom
        // job is rejected or fails, and when the offline request is answered or fails.
        tvStart.setEnabled(false);
        List<String> imgPaths = new ArrayList<>();
        for (ZoomEntity entity : mData) {
            imgPaths.add(entity.getPath());
        }

        // ImgUploadUtil uploads the local files; finish receives the uploaded URLs in the same
        // order as imgPaths.
        new ImgUploadUtil(this, imgPaths, new ImgUploadUtil.UploadListener() {
            @Override
            public void finish(List<String> paths) {
                LogUtil.e(paths.toString());
                int size = mData.size();
                // URLs are matched by index; if fewer come back than there are entries, the later
                // entries keep their previous URL.
                for (int i = 0; i < size; i++) {
                    if (i < paths.size()) {
                        mData.get(i).setUrl(paths.get(i));
                    }

                }

                if (online) {
                    uploadZoomIn();
                } else {
                    uploadZoomInInfo();
                }
            }


            @Override
            public void error(int code) {
                tvStart.setEnabled(true);
                LogUtil.e(code + "");
            }
        });


    }

    /**
     * Sends one request for all images, each with its URL, formatted size and dimensions as JSON,
     * plus the scale, noise label and time taken from the first entry.
     */
    private void uploadZoomInInfo() {

        List<ZoomOfflineImgEntity> imgs = new ArrayList<>();
        for (ZoomEntity entity : mData) {
            imgs.add(new ZoomOfflineImgEntity(entity.getUrl(),
                    FileSizeUtil.formatFileSize(entity.getFileSizeIn()),
                    entity.getWidth(), entity.getHeight()));
        }
        String x = "";
        String noise = "";
        int time = 0;
        if (mData.size() > 0) {
            ZoomEntity entity = mData.get(0);
            // Scale code 4, 3 or 2 becomes "16x", "8x" or "4x"; any other value, such as 1,
            // becomes "2x".
            if (entity.getX() == 4) {
                x = "16x";
            } else if (entity.getX() == 3) {
                x = "8x";
            } else if (entity.getX() == 2) {
                x = "4x";
            } else {
                x = "2x";
            }
            // Noise levels 3, 2, 1 and 0 each get their own label; any other value gets the last
            // label.
            if (entity.getNoise() == 3) {
                noise = "最高";
            } else if (entity.getNoise() == 2) {
                noise = ">高";
            } else if (entity.getNoise() == 1) {
                noise = "中";
            } else if (entity.getNoise() == 0) {
                noise = "低";
            } else {
                noise = "无";
            }
            time = entity.getTime();
        }

        RetrofitUtil.getRequest().uploadRequire(PackageUtil.getPackageName(this), 1, new Gson().toJson(imgs),
                x, noise, "photo", time, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The button is enabled again as soon as any answer arrives, so a parse error
                // below leaves it usable too.
                tvStart.setEnabled(true);
                try {
                    String strResult = response.body().string();
                    LogUtil.e(strResult);
                    ResultEntity resultEntity = parseResult(strResult);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    // Success finishes without setResult, so the caller receives RESULT_CANCELED,
                    // unlike the online path.
                    if (resultEntity.isSuccess()) {
                        showShortToast("提交成功！");
                        finish();
                    } else {
                        showShortToast(resultEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                tvStart.setEnabled(true);
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    /**
     * Starts one zoom request per entry at once; the responses arrive in any order and each one is
     * counted in zoomNum.
     */
    private void uploadZoomIn() {
        zoomNum = 0;
        for (ZoomEntity entity : mData) {
            zoom(entity);
        }
    }

    private void zoom(ZoomEntity entity) {

        // The request carries noise, scale and uploaded URL; the entry's style is not sent and is
        // only stored locally.
        ZoomInRequestEntity zoomInRequestEntity = new ZoomInRequestEntity("photo", entity.getNoise(), entity.getX(), entity.getUrl());

        RetrofitUtil.getRequest(RetrofitUtil.zoomUrl()).zoom(appKey,
                new Gson().toJson(zoomInRequestEntity))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                        try {
                            String strResult = result.body().string();
                            LogUtil.e(strResult);
                            Type type = new TypeToken<ZoomUpdateEntity>() {
                            }.getType();
                            ZoomUpdateEntity updateEntity = GsonUtil.getInstance().fromJson(strResult, type);

                            if (updateEntity != null) {

                                // An empty status is treated as accepted; a non-empty one is the
                                // rejection message shown to the user.
                                if (isEmpty(updateEntity.getStatus())) {
                                    // Each accepted job bumps the usage count for appKey and is
                                    // saved as a ZoomInfo with the returned task id and the local
                                    // path, size, format and settings.
                                    addAppKeyNum();
                                    zoomNum++;
                                    ZoomInfo info = new ZoomInfo(null, System.currentTimeMillis(),
                                            updateEntity.getTid(),
                                            entity.getPath(), "", "", entity.getWidth(), entity.getHeight(),
                                            entity.getFormat(), updateEntity.getMinute(), entity.getStyle(), entity.getX(),
                                            entity.getNoise(), appKey, 0);
                                    ZoomUtil.getInstance().add(info);

                                    // The screen closes with RESULT_OK only after every entry is
                                    // accepted: with three images, on the third acceptance. If one
                                    // is rejected the count never reaches the list size, the
                                    // screen stays open, and jobs already accepted stay saved.
                                    if (zoomNum == mData.size()) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    tvStart.setEnabled(true);
                                    dialog.dismiss();
                                    showShortToast(updateEntity.getStatus());
                                }
                            }

                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            tvStart.setEnabled(true);
                            showShortToast(R.string.data_fail);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On network failure the user is told and may start again.
                        tvStart.setEnabled(true);
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Reports one more zoom use for appKey; the answer is only logged and failures are ignored.
     */
    private void addAppKeyNum() {
        RetrofitUtil.getRequest().addZoomNum(appKey).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String strResult = response.body().string();
                    LogUtil.e(strResult);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
