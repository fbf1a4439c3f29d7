/*
 * Builds the profile screen: counts of saved image records per type, either a login prompt or the
 * user panel with avatar, name and membership details, and entries that open other screens. Each
 * onResume, and each un-hide through onHiddenChanged, reruns loadData. loadData reads the counts
 * from ImageUtil synchronously and, when a uid is stored, chains two Retrofit calls. The first
 * fetches user info and, only on success, the second fetches membership details from that user's
 * uid and gid. initHeaderView runs the ad switch checks, which only toggle panels or open a
 * pop-up. Clicks are routed through onViewClicked, and goTo passes the same type numbers that
 * loadData counts.
 */
package com.privania.enlargepic.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseFragment;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.VipInfoEntity;
import com.privania.enlargepic.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.enlargepic.ui.ad.no_ad.AppStorePop;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;
import com.privania.enlargepic.ui.image.ImageTimeActivity;
import com.privania.enlargepic.ui.offline.OfflineListActivity;
import com.privania.enlargepic.ui.setting.AboutActivity;
import com.privania.enlargepic.ui.setting.MsgActivity;
import com.privania.enlargepic.ui.user.UserInfoActivity;
import com.privania.enlargepic.ui.user.UserInfoEntity;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Function:  我的
 */
public class MyFragment extends BaseFragment {

    /**
     * The view fields below are assigned by MyFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Shown instead of rlUser when no uid is stored.
     */
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Receives the membership name from VipInfoEntity.getName(), not a number.
     */
    @BindView(R.id.tv_vip_leave)
    TextView tvVipLeave;
    /**
     * Receives either the fixed no-expiry text or the expiry date built from
     * UserInfoEntity.getEndtime().
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Shown only after a user info response with status 0.
     */
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    /**
     * This and the next five fields show record counts for types 1, 2, 0, 4, 3 and 6 respectively.
     */
    @BindView(R.id.tv_zoom_in_num)
    TextView tvZoomInNum;
    @BindView(R.id.tv_crop_num)
    TextView tvCropNum;
    @BindView(R.id.tv_compress_num)
    TextView tvCompressNum;
    @BindView(R.id.tv_format_num)
    TextView tvFormatNum;
    @BindView(R.id.tv_size_num)
    TextView tvSizeNum;
    @BindView(R.id.tv_water_num)
    TextView tvWaterNum;
    /**
     * Visibility is driven by the first ad switch callback in loadAD; also clickable through
     * onViewClicked.
     */
    @BindView(R.id.fl_vip)
    FrameLayout flVip;
    @BindView(R.id.ll_no_ad)
    LinearLayout llNoAd;

    @Override
    protected int getLayoutRes() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initStateBar() {
        // Only sets the inherited isFullScreen flag.
        isFullScreen = true;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips loading while mRootView is null; otherwise every resume refreshes counts and user
        // data.
        if (mRootView != null) loadData(mRootView);
    }

    @Override
    protected void initHeaderView() {
        loadAD();
    }

    /**
     * Each AdSwitchUtil is given a code and a callback; the callback's show flag decides
     * visibility or whether the pop-up may open.
     */
    private void loadAD() {
        new AdSwitchUtil(mContext, "20606", false, (entity, show) -> {
            if (show) {
                flVip.setVisibility(View.VISIBLE);
            } else {
                flVip.setVisibility(View.GONE);
            }
        });
        new AdSwitchUtil(mContext, "20602", true, (entity, show) -> {
            if (show) {
                llNoAd.setVisibility(View.VISIBLE);
            } else {
                llNoAd.setVisibility(View.GONE);
            }
        });
        new AdSwitchUtil(mContext, "20605", true, (entity, show) -> {
            if (show) {
                // The pop-up is skipped when the stored last_show_ad_time string equals today's
                // getCurrentTime_ymd() value.
                if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    new AppStorePop(getActivity()).showPopupWindow();
                }
            }

        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData(View view) {
        // Counts are filled only when show_private is false; because the default is true, an unset
        // key leaves the count texts unchanged.
        if (!MainUtil.getInstance().getBoolean("show_private", true)) {
            // Only the size of each list is shown, so a type with no records displays 0; no count
            // is shown for type 5.
            List listZoomIn = ImageUtil.getInstance().queryByType(1);
            tvZoomInNum.setText("" + listZoomIn.size());

            List listCompress = ImageUtil.getInstance().queryByType(0);
            tvCompressNum.setText("" + listCompress.size());

            List listCrop = ImageUtil.getInstance().queryByType(2);
            tvCropNum.setText("" + listCrop.size());

            List listSize = ImageUtil.getInstance().queryByType(3);
            tvSizeNum.setText("" + listSize.size());

            List listFormat = ImageUtil.getInstance().queryByType(4);
            tvFormatNum.setText("" + listFormat.size());

            List listWaterMark = ImageUtil.getInstance().queryByType(6);
            tvWaterNum.setText("" + listWaterMark.size());
        }

        // With no uid, the login panel and the default head image are shown and no request is
        // made.
        if (isEmpty(TokenUtil.getUid())) {
            rlUser.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            setUserHead(null);
        } else {
            // Retrofit delivers this callback on the main thread, which lets it touch the views
            // directly.
            RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body throws NullPointerException and bad JSON throws
                        // JsonSyntaxException; both, like IOException, are only printed, which
                        // leaves the panels as they were.
                        String s = response.body().string();
                        LogUtil.e(s);
                        Type type = new TypeToken<UserInfoEntity>() {
                        }.getType();
                        UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(s, type);
                        // Status 0 switches to the user panel. An empty name falls back to a
                        // prefix plus the uid, so uid 123 shows "用户123". Any other status shows
                        // the server's msg as a toast.
                        if (infoEntity.getStatus() == 0) {
                            rlUser.setVisibility(View.VISIBLE);
                            llLogin.setVisibility(View.GONE);
                            if (isEmpty(infoEntity.getName())) {
                                tvName.setText("用户" + infoEntity.getUid());
                            } else {
                                tvName.setText(infoEntity.getName());
                            }
                            setUserHead(infoEntity);
                            // Runs only after a successful info response, since the VIP request
                            // needs the uid and gid from it.
                            getVipInfo(infoEntity);
                        } else {
                            showShortToast(infoEntity.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    // A transport failure shows a toast and leaves the login and user panels
                    // unchanged.
                    showShortToast(R.string.load_result_fail);
                }
            });
        }

    }

    /**
     * The token comes from TokenUtil for this uid and is sent together with the user's gid; errors
     * are handled as in loadData.
     */
    private void getVipInfo(UserInfoEntity userInfoEntity) {
        String token = TokenUtil.getToken(userInfoEntity.getUid());
        RetrofitUtil.getUserRequest().getVipInfoDetail(token, userInfoEntity.getGid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    // Gson returns null for an empty body, hence the null check before reading the
                    // status.
                    VipInfoEntity entity = GsonUtil.getInstance().fromJson(s, VipInfoEntity.class);
                    if (entity != null) {
                        // A non-zero status leaves the membership texts unchanged and, unlike
                        // loadData, shows no toast.
                        if (entity.getStatus() == 0) {
                            tvVipLeave.setText(entity.getName());
                            // 9999 marks a membership without expiry
                            if (entity.getYouxiaoqi() == 9999) {
                                tvTime.setText("长期有效");
                            } else {
                                // If timestamp2Date cannot parse the end time and throws
                                // NumberFormatException, the raw value is shown instead, so "abc"
                                // becomes "abc到期".
                                try {
                                    tvTime.setText(DateTimeUtil.timestamp2Date(userInfoEntity.getEndtime()) + "到期");
                                } catch (NumberFormatException e) {
                                    tvTime.setText(userInfoEntity.getEndtime() + "到期");
                                }
                            }
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * A null entity (logged out) loads ic_default_head; a logged-in user's picture uses
     * default_head_f as both the placeholder and the error image.
     */
    private void setUserHead(UserInfoEntity userInfoEntity) {
        if (userInfoEntity == null) {
            Glide.with(this).load(R.mipmap.ic_default_head).into(imgUserHead);
            return;
        }
        Glide.with(this).load(userInfoEntity.getUserpic()).
                placeholder(R.mipmap.default_head_f).error(R.mipmap.default_head_f).into(imgUserHead);
    }


    /**
     * Hiding calls onPause and showing calls onResume directly, so switching back to this fragment
     * reloads data as a resume would.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    /**
     * Every listed id is dispatched through the switch below by view id.
     */
    @OnClick({R.id.tv_login, R.id.img_msg, R.id.ll_zoom_in, R.id.ll_zoom_in_offline, R.id.ll_crop, R.id.ll_compress, R.id.ll_format, R.id.ll_size, R.id.ll_water, R.id.ll_setting, R.id.rl_user, R.id.fl_vip,R.id.ll_no_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录
                // The return value is discarded here, while rl_user uses it to decide whether to
                // open UserInfoActivity.
                LoginUtil.isLogin(mContext);
                break;
            case R.id.rl_user://个人中心
                if (LoginUtil.isLogin(mContext)) startActivity(UserInfoActivity.class);
                break;
            case R.id.img_msg://消息
                startActivity(MsgActivity.class);
                break;
            case R.id.fl_vip://vip
                startActivity(VipInfoActivity.class);
                break;
            case R.id.ll_no_ad://去广告
                startActivity(ADCloseModeActivity.class);
                break;
            case R.id.ll_zoom_in://高清放大
                goTo("高清放大（在线处理）", 1);
                break;
            case R.id.ll_zoom_in_offline://脱机放大
                // The offline entry opens its list directly and passes no type.
                startActivity(OfflineListActivity.class);
                break;
            case R.id.ll_crop://图像裁剪
                goTo("裁剪", 2);
                break;
            case R.id.ll_compress://图像压缩
                goTo("压缩", 0);
                break;
            case R.id.ll_format://格式转换
                goTo("格式转换", 4);
                break;
            case R.id.ll_size://尺寸修改
                goTo("尺寸修改", 3);
                break;
            case R.id.ll_water://水印添加
                goTo("加水印", 6);
                break;
            case R.id.ll_setting://关于
                startActivity(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * title is the screen title and type the record type. The same type numbers feed the counts in
     * loadData.
     */
    private void goTo(String title, int type) {
        // The title goes under "key" and the type under "id"; for example, ll_crop sends "裁剪" with
        // 2.
        Intent intent = new Intent(mContext, ImageTimeActivity.class);
        intent.putExtra("key", title);
        intent.putExtra("id", type);
        startActivity(intent);
    }

}
