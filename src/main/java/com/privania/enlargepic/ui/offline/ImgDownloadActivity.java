/*
 * Shows one offline record's image in a pager and, once that record is processed, saves its result
 * image to a local file. initHeaderView reads the serialized record and a position from the
 * launching intent, then setData builds a pager adapter over mData and moves to that position.
 * Tapping save checks the record's checked flag, asks for storage permission, and on a full grant
 * hands the record to download. download writes the picOut image to a file named after its last
 * path segment while a dialog tracks progress, keeping the task in a field so onDestroy can detach
 * its listener.
 */
package com.privania.enlargepic.ui.offline;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.ui.image.ImageFragment;
import com.privania.enlargepic.ui.setting.PermissionEntity;
import com.privania.enlargepic.ui.setting.PermissionPop;
import com.privania.enlargepic.ui.setting.PermissionPopUtil;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.HackyViewPager;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.DetailsDialog;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 查看下载原图页面
 */
public class ImgDownloadActivity extends BaseActivityButterKnife {

    /**
     * Both views are assigned by ImgDownloadActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.pager)
    HackyViewPager mPager;

    /**
     * Holds zero or one record, because only initHeaderView adds to it and only when the intent
     * carried one; the pager adapter keeps a reference to this same list.
     */
    private List<OfflineBean> mData = new ArrayList<>();
    /**
     * Starts as the intent's position extra, defaulting to 0, and is then updated by
     * onPageSelected.
     */
    private int position;
    /**
     * The running save, if any; its listener is let go when the screen is destroyed.
     */
    private BaseDownloadTask task;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status-bar height so it sits below the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener((v) -> finish());
        titleBar.isShowRightTextView(true);

        // The record arrives as a Serializable extra under "data"; without it mData stays empty,
        // so the pager has no page and the save tap returns early.
        OfflineBean offlineBean = (OfflineBean) getIntent().getSerializableExtra("data");
        if (offlineBean != null) {
            mData.add(offlineBean);
            // The right-hand title shows the pending label when checked is "0" and the processed
            // label for any other value, so checked must be non-null here.
            titleBar.setRightText(offlineBean.getChecked().equals("0") ? "待处理" : "已处理");
        }
        position = getIntent().getIntExtra("position", 0);

    }

    /**
     * Hands off to initView, which calls setData, so all pager setup happens in setData.
     */
    @Override
    public void loadData() {
        initView();
    }

    @Override
    public void initView() {
        setData();
    }

    @Override
    public void setData() {
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), mData);
        mPager.setAdapter(mAdapter);
        // Only onPageSelected does work: it keeps position in step with the page on screen.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int page) {
                position = page;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter is set, so the pager has pages to move to.
        mPager.setCurrentItem(position);
    }

    /**
     * Bound to the tv_save view through the binding class's debouncing click listener.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            if (mData.size() == 0)
                return;
            OfflineBean offlineBean = mData.get(0);
            // A record with checked "0" has no result to save yet, so it gets a toast and no
            // permission is requested.
            if (offlineBean.getChecked().equals("0")) {
                showShortToast("图片正在处理中，请耐心等待~");
                return;
            }
            // The explanation pop is shown before the request and closed when every permission
            // is granted or one is denied.
            PermissionPop pop = PermissionPopUtil.showPermissionPop(this, new ArrayList<>(Arrays.asList(
                    new PermissionEntity("存储", "把图片保存到您的手机中，需要开启存储空间权限"))), Permission.MANAGE_EXTERNAL_STORAGE);
            // The grant callback downloads only when every requested permission was granted; a
            // partial grant leaves the pop open and starts nothing.
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                download(offlineBean);
                                if (pop != null)
                                    pop.dismiss();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (pop != null)
                                pop.dismiss();
                            // Any denial, whether or not it is permanent, closes the pop and shows
                            // the details dialog.
                            DetailsDialog.showDetailsDialog(ImgDownloadActivity.this);
                        }
                    });
        }
    }

    /**
     * Derives both the local file and the source URL from picOut, then starts a FileDownloader
     * task whose listener drives a progress dialog. For example, picOut "img/2/a.png" gives the
     * file name "a.png" for FileUtil.getImgFile, and because it lacks an http prefix it is
     * appended to the fixed base address.
     */
    private void download(OfflineBean offlineBean) {
        // Splitting on "/" and taking the last segment gives the file name; a value with no slash
        // is used whole.
        String[] segments = offlineBean.getPicOut().split("\\/");
        File imgFile = FileUtil.getImgFile(segments[segments.length - 1]);
        String path = imgFile.getAbsolutePath();
        LogUtil.e(path);
        //创建下载任务，设置监听器，设置保存路径，开始执行
        String newUrl;
        // Any value starting with "http", which includes "https", is used as is; anything else is
        // treated as a path under the fixed base address.
        if (!offlineBean.getPicOut().startsWith("http"))
            newUrl = "https://app.example/" + offlineBean.getPicOut();
        else
            newUrl = offlineBean.getPicOut();
        // Formats with up to two decimals and drops trailing zeros: 512 of 2048 bytes gives "25",
        // and 1 of 3 gives "33.33".
        DecimalFormat df = new DecimalFormat("0.##");
        // Created with the 0% message but shown only when the task connects.
        MyProgressDialog dialog = new MyProgressDialog(this, "下载中 0%");
        task = FileDownloader.getImpl().create(newUrl).setPath(path).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The cast applies to soFarBytes before the multiply, so the arithmetic is done in
                // float, which avoids integer truncation and int overflow of soFarBytes * 100.
                dialog.setMessage("下载中 " + df.format((float) soFarBytes * 100 / totalBytes) + "%");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dialog.dismiss();
                showShortToast("保存成功~");
                try {
                    // Asks the media scanner to index the new file so that other apps can find it;
                    // the scan callback and any exception are ignored.
                    MediaScannerConnection.scanFile(ImgDownloadActivity.this,
                            new String[] { path }, null,
                            (pathTemp, uri) -> {
                            });
                } catch (Exception e) {
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Pause and warn just close the dialog; an error also says the save failed.
                dialog.dismiss();

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                dialog.dismiss();
                showShortToast("保存失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                dialog.dismiss();
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // The dialog appears only after a connection is made, so a task that ends before
                // connecting never shows it.
                dialog.show();
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }
        });
        // The callbacks above then report the task's progress and outcome.
        task.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download goes on, but its callbacks no longer reach this screen or its dialog.
        if (task != null)
            task.setListener(null);
    }

    /**
     * Makes one ImageFragment per record from its picIn, so the pager shows the input image while
     * download saves picOut.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The same list instance the activity passes in.
         */
        public List<OfflineBean> mData;

        public ImagePagerAdapter(FragmentManager fm, List<OfflineBean> data) {
            super(fm);
            this.mData = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(mData.get(position).getPicIn());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.img_download_activity;
    }
}
