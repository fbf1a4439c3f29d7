/*
 * Loads this app's offline jobs from the server, lists them, and lets the user save a job's images
 * to the device or delete the job. loadData parses the reply into mData, and initView then hands
 * off to setData, whose adapter sends save clicks to check and delete clicks to delDialog. check
 * asks for storage permission before save queues all image downloads at once. downloadListener
 * counts completions against downloadCount and posts DOWNLOAD or ERROR to handler, which shows a
 * toast on failure. Deleting asks for confirmation, calls the delete endpoint and removes the item
 * from mData on success.
 */
package com.privania.enlargepic.ui.offline;

import android.annotation.SuppressLint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.setting.PermissionEntity;
import com.privania.enlargepic.ui.setting.PermissionPop;
import com.privania.enlargepic.ui.setting.PermissionPopUtil;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.AlertDialog;
import com.privania.enlargepic.widget.dialog.DetailsDialog;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineListActivity extends BaseActivityButterKnife {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Rows for the list: replaced on each successful load, shrunk by del, and indexed by adapter
     * position in the click listener.
     */
    private List<OfflineEntity> mData;
    private int page = 1;
    /**
     * Progress dialog for the current save batch, created in save and shown and dismissed by
     * downloadListener; delDialog uses its own local dialog.
     */
    MyProgressDialog dialog;
    /**
     * Completed downloads in the current batch, reset in save and compared with downloadCount in
     * completed.
     */
    private int downloadNum = 0;
    /**
     * Tasks queued in the current batch; empty image URLs are not counted, so this equals the size
     * of the task list.
     */
    private int downloadCount = 0;
    /**
     * Message codes posted to handler; only ERROR makes it show a toast.
     */
    private static final int DOWNLOAD = 17;
    private static final int ERROR = 18;

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_list_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("高清放大（离线处理）");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
    }

    /**
     * page stays at 1 in this class. A null body raises a NullPointerException, which is caught
     * and shown as bad data. A null parse result leaves mData and the view unchanged.
     */
    @Override
    protected void loadData() {
        RetrofitUtil.getRequest().getRequireList(PackageUtil.getPackageName(this), page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String resultString = "";
                try {
                    // If the body is null this throws a NullPointerException, which the catch
                    // below reports as bad data.
                    resultString = response.body().string();
                    LogUtil.e(resultString);
                    ResultEntity result = parseResult(resultString);
                    if (result == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        Type type = new TypeToken<List<OfflineEntity>>() {
                        }.getType();
                        // parseData is given the full reply string and a List<OfflineEntity> type;
                        // its untyped result is cast here.
                        List<OfflineEntity> list = (List<OfflineEntity>) parseData(resultString, type);
                        if (list == null) return;
                        mData = list;
                        // Each successful load rebuilds the layout manager and adapter through
                        // initView and setData.
                        initView();
                    } else {
                        showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        setData();
    }

    @Override
    protected void setData() {
        // A new adapter is made on each call and given mData, which del later shrinks before it
        // notifies the adapter.
        OfflineAdapter adapter = new OfflineAdapter(R.layout.offline_time_item, mData);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_save, R.id.tv_del);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // position is used as an index into mData, so the adapter's rows must follow mData's
            // order.
            OfflineEntity bean = mData.get(position);
            if (view.getId() == R.id.tv_save) {
                check(bean.getContext());
            } else if (view.getId() == R.id.tv_del) {
                delDialog(bean);
            }
        });
    }

    /**
     * The explanation pop is shown before the request and is dismissed when every requested
     * permission is granted or one is denied.
     */
    private void check(List<OfflineEntity.ContextBean> data) {
        List<PermissionEntity> list = new ArrayList<>(
                Arrays.asList(
                        new PermissionEntity("存储", "把图片保存到您的手机中，需要开启存储空间权限")));
        // The pop may be null, so each dismiss below checks for it.
        PermissionPop pop = PermissionPopUtil.showPermissionPop(this, list, Permission.MANAGE_EXTERNAL_STORAGE);
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // save runs only when all requested permissions are granted; otherwise
                        // this callback does nothing.
                        if (all) {
                            save(data);
                            if (pop != null) pop.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (pop != null) pop.dismiss();
                        DetailsDialog.showDetailsDialog(OfflineListActivity.this);
                    }
                });
    }

    private void save(List<OfflineEntity.ContextBean> list) {
        dialog = new MyProgressDialog(this, "下载中");
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // Counters are reset per batch so that an earlier save cannot end this one early.
        downloadCount = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String tu = list.get(i).getTu();
            // Entries with no image URL are skipped and get no task, so they are left out of
            // downloadCount.
            if (isEmpty(tu)) continue;
            // URLs not starting with "http" are treated as relative and prefixed with a fixed base
            // address.
            if (!tu.startsWith("http")) {
                tu = "https://images.example/" + tu;
            }
            downloadCount++;
            // The extension is whatever follows the last dot, lowercased: "a/b.PNG" gives "png",
            // and "b.gif" fails the check below and becomes "jpg". A URL with no dot gives
            // lastIndexOf -1, so substring(0) returns the whole URL, which also falls back to
            // "jpg".
            String extension = tu.substring(tu.lastIndexOf(".") + 1).toLowerCase();
            if (!extension.equals("jpg") && !extension.equals("jpeg") && !extension.equals("png") && !extension.equals("webp")) {
                extension = "jpg";
            }
            // i is the entry's original index, skipped entries included, so file names and tags (i
            // + 1) keep gaps where URLs were empty.
            String filePath = FileUtil.getImgFile(extension, i).getAbsolutePath();
            BaseDownloadTask task = FileDownloader.getImpl().create(tu)
                    .setTag(i + 1)
                    .setPath(filePath);
            tasks.add(task);
        }
        downloadNum = 0;
        // Progress callbacks are turned off; progress below is empty anyway.
        queueSet.disableCallbackProgressTimes();
        //设置自动重试1次
        queueSet.setAutoRetryTimes(1);
        // downloadTogether runs the tasks in parallel, so completed may be called in any order.
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag,
                                 boolean isContinue, int soFarBytes, int totalBytes) {
            // Called for each task that connects, so the same dialog may be shown more than once
            // per batch.
            dialog.show();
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
        protected void completed(BaseDownloadTask task) {
            LogUtil.e(task.getUrl());
            LogUtil.e(task.getPath());
            try {
                // Scanning adds the saved file to the media store; any exception is swallowed so a
                // failed scan still counts as a completion.
                MediaScannerConnection.scanFile(OfflineListActivity.this, new String[]{task.getPath()}, null,
                        (path, uri) -> {
                        });
            } catch (Exception e) {
            }
            downloadNum++;
            // With 3 tasks, the third completion makes downloadNum 3 ≥ 3, which posts DOWNLOAD and
            // dismisses the dialog.
            if (downloadNum >= downloadCount) {
                Message msg = new Message();
                msg.what = DOWNLOAD;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // paused, error and warn each post ERROR without touching downloadNum, so a batch with
            // any such task never reaches downloadCount.
            Message msg = new Message();
            msg.what = ERROR;
            handler.sendMessage(msg);
            dialog.dismiss();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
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
     * The no-argument Handler uses the looper of the thread that builds the activity; DOWNLOAD is
     * ignored, and any other code shows the save-failed toast.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != DOWNLOAD) {
                showShortToast("保存失败");
            }
        }
    };

    private void delDialog(OfflineEntity bean) {
        // This local dialog hides the field of the same name, so the progress dialog is not
        // affected.
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder();
        dialog.setTitle("删除");
        dialog.setMsg("确定删除吗？");
        dialog.setNegativeButton("取消", view -> dialog.dismiss());
        dialog.setPositiveButton("确认", view -> {
            dialog.dismiss();
            del(bean);
        });
        dialog.show();
    }

    private void del(OfflineEntity bean) {
        // The delete request sends only the job's tid.
        RetrofitUtil.getRequest().delRequire(bean.getTid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String resultString = "";
                try {
                    resultString = response.body().string();
                    LogUtil.e(resultString);
                    ResultEntity result = parseResult(resultString);
                    if (result == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        // remove matches by equals, and the whole list is then redrawn rather than
                        // a single row.
                        mData.remove(bean);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }


}
