/*
 * Shows the user's image-enlarge jobs on the home tab in three grids (in progress, failed,
 * finished), polls the server for their status, and saves finished results to the device. Loading
 * starts in loadData, which triggers the pull-to-refresh; onRefresh polls each stored ZoomInfo by
 * its tid, query writes back the state and result URL, and setData rebuilds the grids once
 * queryNum reaches the record count. The save button asks for storage access, save downloads every
 * finished image in one batch, and the download listener posts to the handler, which records the
 * files, asks the media scanner to index them, deletes the saved records and reloads. Picking
 * pictures goes through a permission request, the gallery and ZoomActivity, with the request codes
 * ZOOM_IN, OFFLINE and ZOOM_IN_BACK routing the results.
 */
package com.privania.enlargepic.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseFragment;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.db.ZoomInfo;
import com.privania.enlargepic.db.ZoomUtil;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.ui.ad.ad.InsertAD2;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.ui.setting.PermissionEntity;
import com.privania.enlargepic.ui.setting.PermissionPop;
import com.privania.enlargepic.ui.setting.PermissionPopUtil;
import com.privania.enlargepic.ui.user.UserInfoActivity;
import com.privania.enlargepic.ui.user.UserInfoEntity;
import com.privania.enlargepic.ui.zoom.ZoomActivity;
import com.privania.enlargepic.ui.zoom.ZoomImgAdapter;
import com.privania.enlargepic.ui.zoom.ZoomQueryEntity;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.GlideEngine;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;
import com.privania.enlargepic.widget.dialog.DetailsDialog;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as its own refresh listener in initHeaderView, so every autoRefresh call made by
 * loadData ends in onRefresh.
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Request codes for the gallery and ZoomActivity; onActivityResult sends ZOOM_IN and OFFLINE
     * on to goTo and answers ZOOM_IN_BACK by building InsertAD2.
     */
    public static final int ZOOM_IN = 1000;
    public static final int ZOOM_IN_BACK = 2000;
    public static final int OFFLINE = 3000;
    /**
     * Message codes for the handler: DOWNLOAD once the whole batch has completed, ERROR when any
     * task is paused, fails or warns.
     */
    private static final int DOWNLOAD = 17;
    private static final int ERROR = 18;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_ing)
    LinearLayout llIng;
    @BindView(R.id.ll_succeed)
    LinearLayout llSucceed;
    @BindView(R.id.recycler_view_ing)
    RecyclerView recyclerViewIng;
    @BindView(R.id.recycler_view_succeed)
    RecyclerView recyclerViewSucceed;
    @BindView(R.id.recycler_view_error)
    RecyclerView recyclerViewError;
    @BindView(R.id.img_arrow_succeed)
    ImageView imgArrowSucceed;
    @BindView(R.id.img_arrow_error)
    ImageView imgArrowError;
    @BindView(R.id.img_arrow_ing)
    ImageView imgArrowIng;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline2;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_offline_2)
    TextView tvOffline2;
    /**
     * Filled by initData with the records split by state; each setData replaces the lists rather
     * than clearing them, and save, clear and the handler read whichever set was built last.
     */
    private List<ZoomInfo> mDataIng;
    private List<ZoomInfo> mDataSucceed;
    private List<ZoomInfo> mDataError;
    /**
     * Number of polls answered or failed in the current refresh; setData runs once it reaches the
     * number of records.
     */
    private int queryNum = 0;
    /**
     * downloadNum counts completed tasks of the current batch and downloadCount the tasks queued;
     * save resets both before the queue starts.
     */
    private int downloadNum = 0;
    private int downloadCount = 0;
    /**
     * Target file paths of the current batch, in the same order as the tasks; the handler records
     * and scans each one after the batch completes.
     */
    private List<String> outPath;
    /**
     * Made anew by each save call before its queue starts, so the listener never touches it before
     * a save.
     */
    private MyProgressDialog dialog;

    /**
     * Keeps up to two decimals and drops trailing zeros: 1.256 formats as "1.26" and 2.0 as "2".
     */
    DecimalFormat df = new DecimalFormat("0.##");
    /**
     * One listener shared by every task of the queue set built in save; only connection and end
     * events do any work.
     */
    final FileDownloadListener downloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            // Runs on each task's connection; showing an already visible dialog again leaves one
            // dialog on screen.
            dialog.show();
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Counts tasks one by one; the dialog closes and the DOWNLOAD message is posted only
            // once every task in the batch has finished.
            downloadNum++;
            if (downloadNum >= downloadCount) {
                dialog.dismiss();
                Message msg = new Message();
                msg.what = DOWNLOAD;
                handler.sendMessage(msg);
            }
        }

        // Paused, error and warn all post ERROR, which turns the save button back on; an error
        // also says the save failed.
        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Message msg = new Message();
            msg.what = ERROR;
            handler.sendMessage(msg);
            dialog.dismiss();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            showShortToast("保存失败");
            Message msg = new Message();
            msg.what = ERROR;
            handler.sendMessage(msg);
            dialog.dismiss();
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            Message msg = new Message();
            msg.what = ERROR;
            handler.sendMessage(msg);
            dialog.dismiss();
        }
    };

    /**
     * Built without a looper argument, so it handles messages on the looper of the thread that
     * creates the fragment, where the view updates below run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only DOWNLOAD records files and reloads; ERROR and any other code only turn the save
            // button back on.
            if (msg.what == DOWNLOAD) {
                tvSave.setEnabled(true);
                for (String url : outPath) {
                    //把图片插入到系统图库
                    ImageInfo info = new ImageInfo(null, System.currentTimeMillis(), url,1);
                    // Each saved path is stored as an ImageInfo stamped with the current time
                    // before the media scanner is asked to index it.
                    ImageUtil.getInstance().add(info);
                    // A scan that throws is ignored, so the remaining paths are still recorded.
                    try {
                        MediaScannerConnection.scanFile(mContext,
                                new String[]{url}, null, (path, uri) -> {
                                    LogUtil.i("Scanned " + path + ":");
                                    LogUtil.i("-> uri=" + uri);
                                });
                    } catch (Exception e) {
                    }
                }

                //删除保存成功的原图和缩放图的记录
                for (ZoomInfo mDatum : mDataSucceed) {
                    // Only records that hold a result path are deleted; the others stay and show
                    // again after the reload.
                    if (!isEmpty(mDatum.getZoomInPath()))
                        ZoomUtil.getInstance().delete(mDatum);
                }
                // Reloading rebuilds the grids without the deleted records and fetches the user
                // head again.
                loadData(mRootView);
            } else {
                tvSave.setEnabled(true);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged also calls this method; the hidden check keeps a tab that is not shown
        // from reloading and placing a banner.
        if (!isHidden()) {
            loadData(mRootView);
            new BannerAD(getActivity(), "20611", container);
        }
    }

    @Override
    protected void initStateBar() {
    }

    @Override
    protected void initHeaderView() {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the layout starts just below it.
        ScreenUtil.setMargins(mRootView, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
        new BannerAD(getActivity(), "20611", container);

        // setFlags replaces the paint's flags rather than adding to them, leaving only the
        // underline flag set.
        tvOffline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvOffline2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh only; there is no paging of more records.
        refreshLayout.setEnableLoadMore(false);

        // Offline entries become visible for VIP users, or for others when the AdSwitchUtil
        // callback reports isShow; nothing here hides them again.
        new VipUtil(mContext, isVip -> {
            if (isVip) {
                tvOffline.setVisibility(View.VISIBLE);
                llOffline2.setVisibility(View.VISIBLE);
            } else {
                new AdSwitchUtil(mContext, "20607", false, (entity, isShow) -> {
                    if (isShow) {
                        tvOffline.setVisibility(View.VISIBLE);
                        llOffline2.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_fragment;
    }

    @Override
    protected void loadData(View rootView) {
        // autoRefresh leads to onRefresh, which polls job status and ends in setData; the user
        // info request below runs alongside it.
        refreshLayout.autoRefresh();
        // Without a uid the default head is shown and no user request is made.
        if (isEmpty(TokenUtil.getUid())) {
            setUserHead(null);
            return;
        }
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext));
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which is caught below with the
                    // data_fail toast, just as unreadable or malformed JSON is.
                    String body = response.body().string();
                    LogUtil.e(body);
                    Type beanT = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(body, beanT);
                    // Status 0 counts as success; any other status shows the message the server
                    // sent.
                    if (entity.getStatus() == 0) {
                        setUserHead(entity);
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * A null entity shows the bundled default head; otherwise the user's picture loads with that
     * default as placeholder and as fallback on error.
     */
    private void setUserHead(UserInfoEntity entity) {
        if (entity == null) {
            Glide.with(this).load(R.mipmap.ic_default_head).into(imgUserHead);
        } else {
            Glide.with(this).load(entity.getUserpic()).placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(imgUserHead);
        }
    }

    /**
     * Called by onRefresh, either directly or when the last poll is in; it ends the refresh
     * animation, re-reads the records so states written by query show, and builds one three-column
     * grid per non-empty group.
     */
    @Override
    protected void setData() {
        refreshLayout.finishRefresh();
        List<ZoomInfo> mData = new ArrayList<>();
        // Records are read only when "show_private" is false; with the default of true, an unset
        // flag gives an empty list and the banner shows instead of the grids.
        if (!MainUtil.getInstance().getBoolean("show_private", true))
            mData = ZoomUtil.getInstance().queryAll();
        initData(mData);

        //每行3张
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // Nested scrolling is off so each grid scrolls with the page instead of on its own.
        recyclerViewIng.setLayoutManager(gridLayoutManager);
        recyclerViewIng.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManagerSucceed = new GridLayoutManager(mContext, 3);
        recyclerViewSucceed.setLayoutManager(gridLayoutManagerSucceed);
        recyclerViewSucceed.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManagerError = new GridLayoutManager(mContext, 3);
        recyclerViewError.setLayoutManager(gridLayoutManagerError);
        recyclerViewError.setNestedScrollingEnabled(false);

        ZoomImgAdapter adapter;
        // An empty group hides both its header and its grid; a non-empty one gets a new adapter on
        // every call.
        if (mDataIng.size() > 0) {
            llIng.setVisibility(View.VISIBLE);
            recyclerViewIng.setVisibility(View.VISIBLE);
            adapter = new ZoomImgAdapter(R.layout.img_item, mDataIng);
            recyclerViewIng.setAdapter(adapter);
        } else {
            llIng.setVisibility(View.GONE);
            recyclerViewIng.setVisibility(View.GONE);
        }

        if (mDataSucceed.size() > 0) {
            llSucceed.setVisibility(View.VISIBLE);
            recyclerViewSucceed.setVisibility(View.VISIBLE);
            adapter = new ZoomImgAdapter(R.layout.img_item, mDataSucceed);
            recyclerViewSucceed.setAdapter(adapter);
        } else {
            llSucceed.setVisibility(View.GONE);
            recyclerViewSucceed.setVisibility(View.GONE);
        }

        if (mDataError.size() > 0) {
            llError.setVisibility(View.VISIBLE);
            recyclerViewError.setVisibility(View.VISIBLE);
            adapter = new ZoomImgAdapter(R.layout.img_item, mDataError);
            recyclerViewError.setAdapter(adapter);
        } else {
            llError.setVisibility(View.GONE);
            recyclerViewError.setVisibility(View.GONE);
        }
    }

    /**
     * The banner shows when there are no records and the image area when there is at least one.
     */
    private void initData(List<ZoomInfo> mData) {
        if (mData.size() > 0) {
            llBanner.setVisibility(View.GONE);
            llImg.setVisibility(View.VISIBLE);
        } else {
            llBanner.setVisibility(View.VISIBLE);
            llImg.setVisibility(View.GONE);
        }

        //将缩放图进行分类
        mDataIng = new ArrayList<>();
        mDataSucceed = new ArrayList<>();
        mDataError = new ArrayList<>();
        for (ZoomInfo mDatum : mData) {
            // State 0 is in progress, 2 is failed and any other value, such as the 1 set by query,
            // counts as finished; states [0, 1, 2, 1] give one in progress, two finished and one
            // failed.
            if (mDatum.getState() == 0) {
                mDataIng.add(mDatum);
            } else if (mDatum.getState() == 2) {
                mDataError.add(mDatum);
            } else {
                mDataSucceed.add(mDatum);
            }
        }
    }

    /**
     * Calls the lifecycle methods directly so that showing the fragment again through hide and
     * show reloads it as a resume would.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @OnClick({R.id.img_user_head, R.id.tv_save, R.id.img_arrow_succeed, R.id.img_arrow_error,
            R.id.img_arrow_ing, R.id.img_chose_pic, R.id.tv_clear, R.id.ll_offline, R.id.tv_offline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_user_head:
                // The user page opens only when LoginUtil.isLogin returns true.
                if (LoginUtil.isLogin(mContext)) {
                    startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.tv_save:
                // The explanation popup is shown next to the system request and closed once every
                // permission is granted or one is denied.
                PermissionPop pop = PermissionPopUtil.showPermissionPop(mContext,
                        new ArrayList<>(Arrays.asList(
                                new PermissionEntity("存储", "把图片保存到您的手机中，需要开启存储空间权限"))), Permission.MANAGE_EXTERNAL_STORAGE);
                // save runs only when every requested permission is granted; a partial grant
                // leaves the popup up.
                XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    save();
                                    if (pop != null) pop.dismiss();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (pop != null) pop.dismiss();
                                // Denial only shows the details dialog; unlike initPermission
                                // there is no jump to the permission settings.
                                DetailsDialog.showDetailsDialog(getActivity());
                            }
                        });
                break;
            case R.id.img_arrow_succeed:
                // Rotation mirrors the toggle: 180 when the grid is collapsed, 0 when expanded;
                // the group header stays visible either way.
                if (recyclerViewSucceed.getVisibility() == View.VISIBLE) {
                    imgArrowSucceed.setRotation(180);
                    recyclerViewSucceed.setVisibility(View.GONE);
                } else {
                    imgArrowSucceed.setRotation(0);
                    recyclerViewSucceed.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_arrow_error:
                if (recyclerViewError.getVisibility() == View.VISIBLE) {
                    imgArrowError.setRotation(180);
                    recyclerViewError.setVisibility(View.GONE);
                } else {
                    imgArrowError.setRotation(0);
                    recyclerViewError.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_arrow_ing:
                if (recyclerViewIng.getVisibility() == View.VISIBLE) {
                    imgArrowIng.setRotation(180);
                    recyclerViewIng.setVisibility(View.GONE);
                } else {
                    imgArrowIng.setRotation(0);
                    recyclerViewIng.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_chose_pic:
                if (LoginUtil.isLogin(mContext))
                    initPermission(ZOOM_IN);
                break;
            case R.id.tv_clear:
                clear();
                break;
            case R.id.ll_offline:
            case R.id.tv_offline:
                if (LoginUtil.isLogin(mContext))
                    initPermission(OFFLINE);
                break;
        }
    }

    /**
     * Deletes every failed record and reloads, so the failed group disappears from the page.
     */
    private void clear() {
        for (ZoomInfo mDatum : mDataError) {
            ZoomUtil.getInstance().delete(mDatum);

        }
        loadData(mRootView);
    }

    /**
     * The save button stays disabled until the handler receives DOWNLOAD or ERROR.
     */
    private void save() {
        tvSave.setEnabled(false);
        dialog = new MyProgressDialog(mContext, "下载中");
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        outPath = new ArrayList<>();
        downloadCount = 0;
        for (int i = 0; i < mDataSucceed.size(); i++) {
            ZoomInfo result = mDataSucceed.get(i);
            downloadCount++;
            // The loop index gives each download its own file for its format, and outPath is
            // filled in the same order as the tasks.
            File file = FileUtil.getImgFile(result.getFormat(), i);
            String filePath = file.getAbsolutePath();
            outPath.add(filePath);
            String url = result.getZoomInPath();
            // A result path that does not start with "http", which covers "https" as well, is
            // taken as relative and gets a fixed host prefix.
            if (!url.startsWith("http")) {
                url = "https://app.images.example/" + url;
            }
            // Tags run from 1 up to the number of tasks.
            BaseDownloadTask task = FileDownloader.getImpl().create(url).setTag(i + 1)
                    .setPath(filePath);
            tasks.add(task);
        }
        // Reset just before the start so the completion count begins at zero for this batch.
        downloadNum = 0;
        queueSet.disableCallbackProgressTimes();
        // Each task gets one automatic retry, and downloadTogether runs all the tasks in parallel
        // rather than one after another.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();

        // The interstitial is built right after the queue starts, while the downloads are still
        // running.
        new InsertAD2(getActivity(), "20612");
    }

    /**
     * Asks for camera and storage access; code is passed through to chosePic unchanged as the
     * gallery request code.
     */
    private void initPermission(final int code) {
        PermissionPop pop = PermissionPopUtil.showPermissionPop(mContext,
                new ArrayList<>(Arrays.asList(
                        new PermissionEntity("相机", "拍摄照片，需要开启相机权限"),
                        new PermissionEntity("存储", "该权限用于从相册中选择图片进行放大、压缩、格式转换、裁剪、添加水印等功能。"))),
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chosePic(code);
                            if (pop != null) pop.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (pop != null) pop.dismiss();
                        // On a permanent denial the system permission page opens; any other denial
                        // only shows the details dialog.
                        if (never) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            DetailsDialog.showDetailsDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Opens the gallery for up to 4 images, with a camera option; the pick comes back under
     * requestCode.
     */
    private void chosePic(int requestCode) {
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.anim_right_in, R.anim.anim_right_out);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(false)
                .isAndroidQTransform(true)
                .isCamera(true)
                .maxSelectNum(4)
                .setPictureWindowAnimationStyle(animationStyle)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both codes go to goTo, which passes the code on to ZoomActivity as its type.
            case ZOOM_IN:
            case OFFLINE:
                goTo(data, requestCode);
                break;
            case ZOOM_IN_BACK:
                new InsertAD2(getActivity(), "20613");
                break;
        }
    }

    /**
     * An empty selection starts nothing; otherwise ZoomActivity gets the paths under "data" and
     * the code under "type", and its result comes back as ZOOM_IN_BACK.
     */
    private void goTo(Intent data, int type) {
        List<String> imgPath = getData(data);
        if (imgPath.size() == 0) return;
        Intent intent = new Intent(mContext, ZoomActivity.class);
        intent.putExtra("type", type);
        // The cast holds because getData always builds an ArrayList.
        intent.putExtra("data", (Serializable) imgPath);
        startActivityForResult(intent, ZOOM_IN_BACK);
    }

    private List<String> getData(Intent data) {
        List<LocalMedia> mData = PictureSelector.obtainMultipleResult(data);
        List<String> imgPath = new ArrayList<>();
        for (LocalMedia mDatum : mData) {
            // A path containing "://" is treated as a URI and turned into a file path by
            // FileUtil.getPath; any other path is used as it is.
            if (mDatum.getPath().contains("://")) {
                Uri uri = Uri.parse(mDatum.getPath());
                imgPath.add(FileUtil.getPath(mContext, uri));
            } else {
                imgPath.add(mDatum.getPath());
            }
        }
        return imgPath;
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The count restarts for this refresh, and the records are read under the same
        // "show_private" rule that setData uses.
        queryNum = 0;
        List<ZoomInfo> mData = new ArrayList<>();
        if (!MainUtil.getInstance().getBoolean("show_private", true))
            mData = ZoomUtil.getInstance().queryAll();
        // With no records no poll would ever arrive to raise queryNum, so setData runs at once to
        // end the refresh.
        if (mData.size() == 0) {
            setData();
            return;
        }
        for (ZoomInfo mDatum : mData) {
            query(mDatum, mData);
        }
    }

    /**
     * Polls one record by its tid; the reply is a JSON object with one entry per tid, and this
     * call reads only the entry for its own tid.
     */
    private void query(ZoomInfo info, List<ZoomInfo> mData) {
        Call<ResponseBody> call = RetrofitUtil.getRequest(RetrofitUtil.zoomUrl()).query(info.getTid());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtil.e("code:" + response.code() + ",message:" + response.message());
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String body = jsonObject.optString(info.getTid());
                    LogUtil.e(body);
                    Type beanT = new TypeToken<ZoomQueryEntity>() {
                    }.getType();
                    ZoomQueryEntity entity = GsonUtil.getInstance().fromJson(body, beanT);
                    // When the entry is missing or its status is neither "success" nor "error",
                    // the record keeps its state and only the count goes up.
                    if (entity != null && entity.getStatus().equals("success")) {
                        //成功
                        info.setZoomInPath(entity.getUrl());
                        // State 1 together with the result URL is what save later downloads.
                        info.setState(1);
                        ZoomUtil.getInstance().update(info);
                    } else if (entity != null && entity.getStatus().equals("error")) {
                        //失败
                        info.setState(2);
                        ZoomUtil.getInstance().update(info);
                    }
                    // Every reply counts, whatever its status; setData runs once every record has
                    // been answered.
                    queryNum++;
                    // With three records, the third answer lifts queryNum from 2 to 3, which
                    // reaches the size and runs setData.
                    if (queryNum >= mData.size()) {
                        setData();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be read counts too, so the refresh still ends.
                    if (++queryNum >= mData.size()) setData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A network failure is shown and counts toward queryNum, so the refresh still ends.
                showShortToast(R.string.load_result_fail);
                if (++queryNum >= mData.size()) setData();
            }
        });
    }

}
