/*
 * Shows the image tools in a two-column grid, where each entry carries a type and a maximum number
 * of pictures. Tapping an entry requests camera and storage permissions, shows an explanation
 * pop-up while the request runs, and then opens a gallery picker. The picker uses the entry's type
 * as its request code and the entry's count as the selection limit. When the picker returns,
 * onActivityResult turns the picked media into file paths and starts the screen that matches the
 * request code. An offline zoom entry is added at the front for VIP users, or when the ad switch
 * allows it.
 */
package com.privania.enlargepic.ui.tool;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseFragment;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.ui.compress.CompressActivity;
import com.privania.enlargepic.ui.crop.CropActivity;
import com.privania.enlargepic.ui.format.FormatActivity;
import com.privania.enlargepic.ui.home.HomeFragment;
import com.privania.enlargepic.ui.setting.PermissionEntity;
import com.privania.enlargepic.ui.setting.PermissionPop;
import com.privania.enlargepic.ui.setting.PermissionPopUtil;
import com.privania.enlargepic.ui.size.SizeActivity;
import com.privania.enlargepic.ui.water.WaterActivity;
import com.privania.enlargepic.ui.zoom.ZoomActivity;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.GlideEngine;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.DetailsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Each entry holds a title, an icon, a type that later serves as the picker request code, and
     * the maximum number of pictures the user may pick for that tool.
     */
    List<ToolEntity> mData = new ArrayList<>(Arrays.asList(
            new ToolEntity("图片压缩", R.mipmap.btn_compress, COMPRESS, 1),
            new ToolEntity("图片格式转换", R.mipmap.btn_format, FORMAT, 9),
            new ToolEntity("图片尺寸修改", R.mipmap.btn_size, SIZE, 9),
            new ToolEntity("图片裁剪", R.mipmap.btn_crop, CROP, 9),
            new ToolEntity("图片加水印", R.mipmap.btn_water, WATER, 1)
    ));
    /**
     * These values are both entry types and request codes, and onActivityResult dispatches on
     * them, so they must stay distinct from each other and from HomeFragment.OFFLINE.
     */
    public final static int COMPRESS = 101;
    public final static int CROP = 102;
    public final static int SIZE = 103;
    public final static int FORMAT = 104;
    public final static int WATER = 105;

    @Override
    protected int getLayoutRes() {
        return R.layout.tool_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            onPause();
        }else {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new BannerAD is built into the container on every resume, but only while the fragment
        // is visible.
        if (!isHidden())
            new BannerAD(getActivity(), "20611", container);
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        titleBar.setTitleText("工具箱");

        // The grid is filled at once with the fixed tools. Each callback below may insert the
        // offline zoom entry at index 0 and then calls setData again, so the grid is rebuilt with
        // the new first item.
        setData();
        new VipUtil(mContext, isVip->{
            if (isVip) {
                mData.add(0, new ToolEntity("图片高清放大(离线处理)", R.mipmap.btn_zoom_offline, HomeFragment.OFFLINE, 4));
                setData();
            }else {
                // Non-VIP users get the offline entry only when ad switch "20607" reports show.
                // setData runs in both cases.
                new AdSwitchUtil(mContext, "20607", false, (adInfo,show)->{
                    if (show) {
                        mData.add(0, new ToolEntity("图片高清放大(离线处理)", R.mipmap.btn_zoom_offline, HomeFragment.OFFLINE, 4));
                    }
                    setData();
                });
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        // A new layout manager and adapter are created on every call. The click listener reads
        // mData by position, so positions stay correct after an entry is prepended.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        ToolAdapter adapter = new ToolAdapter(R.layout.tool_item, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ToolEntity entity = mData.get(position);
            initPermission(entity.getType(), entity.getNum());
        });
    }

    @Override
    protected void loadData(View rootView) {

    }

    private void initPermission(int type, int num){
        PermissionPop permissionPop;
        // The pop-up explains camera and storage use while the system request is shown. It is
        // dismissed when every permission is granted or when any is denied. A partial grant (all
        // is false) leaves it open and does not open the picker.
        permissionPop = PermissionPopUtil.showPermissionPop(mContext, new ArrayList<>(Arrays.asList(
                new PermissionEntity("相机", "拍摄照片，需要开启相机权限"),
                new PermissionEntity("存储", "该权限用于从相册中选择图片进行放大、压缩、格式转换、裁剪、添加水印等功能。")
        )), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            chosePic(type, num);
                            if (permissionPop != null)
                                permissionPop.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (permissionPop != null)
                            permissionPop.dismiss();
                        // never means the user has denied the permission permanently, so the app's
                        // permission settings page is opened. Otherwise a details dialog is shown.
                        if (never) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            DetailsDialog.showDetailsDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * requestCode is the tool type and num is the selection limit. For example, the compress tool
     * allows 1 picture and the format tool allows 9. isCamera(true) adds a take-photo option to
     * the gallery.
     */
    private void chosePic(int requestCode, int num){
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.anim_right_in, R.anim.anim_right_out);
        PictureSelector.create(ToolFragment.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .isWeChatStyle(false)
                .isAndroidQTransform(true)
                .isCamera(true)
                .maxSelectNum(num)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked here. Codes that match no case are ignored, and each goTo
        // returns early when no path could be read.
        switch (requestCode) {
            case COMPRESS:
                goTo(data, CompressActivity.class);
                break;
            case CROP:
                goTo(data, CropActivity.class);
                break;
            case SIZE:
                goTo(data, SizeActivity.class);
                break;
            case FORMAT:
                goTo(data, FormatActivity.class);
                break;
            case WATER:
                goTo(data, WaterActivity.class);
                break;
            case HomeFragment.OFFLINE:
                goTo(data);
                break;
        }
    }

    /**
     * This is the offline zoom route. It uses ZoomActivity for every case and passes the OFFLINE
     * type so that the screen knows which mode to run.
     */
    private void goTo(Intent data){
        List<String> list = getData(data);
        if (list.size() == 0)
            return;
        Intent intent = new Intent(mContext, ZoomActivity.class);
        intent.putExtra("type", HomeFragment.OFFLINE);
        // getData always builds an ArrayList, so the cast to Serializable holds.
        intent.putExtra("data", (Serializable) list);
        startActivity(intent);
    }

    private void goTo(Intent data, Class<?> clazz){
        List<String> list = getData(data);
        if (list.size() == 0)
            return;
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("data", (Serializable) list);
        startActivity(intent);
    }

    private List<String> getData(Intent data){
        List<LocalMedia> mResult = PictureSelector.obtainMultipleResult(data);
        List<String> list = new ArrayList<>();
        // 图片选择结果回调，content:// 形式的路径转换为文件路径
        for (LocalMedia media : mResult) {
            if (media.getPath().contains("://")) {
                Uri uri = Uri.parse(media.getPath());
                list.add(FileUtil.getPath(mContext, uri));
            } else {
                list.add(media.getPath());
            }
        }
        return list;
    }
}
