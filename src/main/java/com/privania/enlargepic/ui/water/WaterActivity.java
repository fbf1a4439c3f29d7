/*
 * Lets the user lay a text sticker over a picture and save the result as a new bitmap.
 * initHeaderView loads the first path from the "data" extra and scales it to fit the screen area
 * left below the status bar and a 136dp bottom panel. setCanvas then sizes rlBg and the sticker to
 * that box, while loadData fills mDataFont from the server. Three tabs switch the bottom panel
 * between keyboard entry, a color list and a font list, which share one RecyclerView; a font is
 * downloaded on first use and then applied. The close-text image snapshots rlBg, hands it to
 * WaterResultActivity through the static waterBitmap, and this screen finishes once that activity
 * returns RESULT_OK.
 */
package com.privania.enlargepic.ui.water;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hyb.library.PreventKeyboardBlockUtil;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.common.Constants;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.util.ImgCompressUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterActivity extends BaseActivityButterKnife implements ColorPickerDialogListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_bg)
    PhotoView imgBg;
    @BindView(R.id.text_sticker)
    TextStickerView textSticker;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_close_text)
    ImageView imgCloseText;
    @BindView(R.id.tv_keyboard)
    TextView tvKeyboard;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.recycler_view_text)
    RecyclerView recyclerViewText;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Static hand-off to WaterResultActivity: onPostExecute assigns it just before starting that
     * activity.
     */
    public static Bitmap waterBitmap;
    private InputMethodManager inputMethodManager;
    /**
     * Starts empty and is replaced by loadData's list, so the font tab shows no rows until the
     * request succeeds. The chosen flag lives on each entry, so a selection survives reopening the
     * tab.
     */
    private List<FontEntity> mDataFont = new ArrayList<>();

    /**
     * viewWidth and viewHeight bound the display area. bgWidth and bgHeight are the fitted
     * bitmap's size. canvasWidth and canvasHeight are the size the saved snapshot is scaled to;
     * setCanvas gives them the same values as bgWidth and bgHeight.
     */
    int viewWidth;
    int viewHeight;
    int bgWidth;
    int bgHeight;
    int canvasWidth;
    int canvasHeight;

    @Override
    protected int getLayoutRes() {
        return R.layout.water_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        new BannerAD(this, "20611", container);

        titleBar.setTitleText("水印");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // For example, on a 1080x2340 screen with a 72px status bar and 136dp = 408px at density
        // 3, viewHeight = 2340 - 72 - 408 = 1860.
        viewWidth = ScreenUtil.getScreenWidth(this);
        /**
         * 图片高度最高为：
         * 屏幕高度 -  statusHeight
         * - 底部keyboard布局高度
         */
        viewHeight = ScreenUtil.getScreenHeight(this) - ScreenUtil.getStatusHeight(this) - ScreenUtil.dp2px(this, 136);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//键盘管理类

        // Only the first path is used. On null or empty the method returns before onText, so no
        // text watcher is attached and the background stays blank.
        List<String> dataList = (List<String>) getIntent().getSerializableExtra("data");
        if (dataList == null) return;
        if (dataList.size() == 0) return;
        Bitmap imgBitmap = ImgCompressUtil.getBitmap(dataList.get(0));

        // The scaled bitmap is what is shown, and its size becomes the output size via setCanvas.
        Bitmap newBitmap = resizeImageToNewSize(imgBitmap, viewWidth, viewHeight);
        bgWidth = newBitmap.getWidth();
        bgHeight = newBitmap.getHeight();
        setCanvas(bgWidth, bgHeight);
        imgBg.setImageBitmap(newBitmap);

        onText();
    }

    public void onText() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The sticker shows the trimmed text while the input keeps any leading or trailing
                // spaces.
                String temp = editable.toString().trim();//temp 为输入框中输入的字符串
                textSticker.setText(temp);
            }
        });

        textSticker.setEditText(etInput);

        //把文字贴图放到最顶层
        textSticker.bringToFront();

        // Purple marks the active tab; keyboard entry is the starting tab, matching the keyboard
        // opened below.
        tvKeyboard.setTextColor(getResources().getColor(R.color.purple));
        tvColor.setTextColor(getResources().getColor(R.color.black));
        tvFont.setTextColor(getResources().getColor(R.color.black));

        /**
         * 打开键盘
         */
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        etInput.requestFocus();
    }

    @Override
    protected void initView() {
    }

    /**
     * Records the output size, then fits width x height into viewWidth x viewHeight: it tries full
     * width first and falls back to full height if that is too tall. For example, 500x2000 in a
     * 1080x1860 box gives nowHeight = ceil(1080*2000/500) = 4320 > 1860, so nowHeight = 1860 and
     * nowWidth = ceil(500*1860/2000) = 465. Because the input was already fitted, the result
     * usually matches it within rounding.
     */
    private void setCanvas(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
        int nowWidth = viewWidth;
        int nowHeight = (int) Math.ceil(nowWidth * height * 1.0 / width);
        if (nowHeight > viewHeight) {
            nowHeight = viewHeight;
            nowWidth = (int) Math.ceil(width * nowHeight * 1.0 / height);
        }
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(nowWidth, nowHeight);
        rlBg.setLayoutParams(imgLayoutParams);
        // The sticker gets the same box as rlBg, so its drawing area lines up with the picture.
        textSticker.resetView(nowWidth, nowHeight);
    }

    @Override
    protected void setData() {

    }

    /**
     * 将图片转换成指定尺寸
     */
    private Bitmap resizeImageToNewSize(Bitmap img, int newWidth, int newHeight) {
        int outHeight;
        int outWidth;
        // Compares height/width ratios: an image relatively wider than the box is limited by
        // width, otherwise by height. For example, 4000x3000 into 1080x1860 gives 0.75 < 1.72, so
        // the output is 1080 x (int)(1080*0.75) = 1080x810. The casts truncate, and smaller images
        // are scaled up as well.
        if (img.getHeight() / (double) img.getWidth() < newHeight / (double) newWidth) {
            outWidth = newWidth;
            outHeight = (int) (newWidth * (img.getHeight() / (double) img.getWidth()));
        } else {
            outHeight = newHeight;
            outWidth = (int) (newHeight * (img.getWidth() / (double) img.getHeight()));
        }
        // filter=false samples nearest pixels rather than smoothing.
        return Bitmap.createScaledBitmap(img, outWidth, outHeight, false);
    }

    @Override
    protected void loadData() {
        // Fetches the font catalogue once per screen. The list is read again only when the font
        // tab builds its adapter.
        RetrofitUtil.getRequest().getFont().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which the catch below reports as
                    // unreadable data.
                    String json = response.body().string();
                    LogUtil.e(json);
                    // parseResult reads only the response envelope; null means the JSON could not
                    // be parsed. The same json is then parsed again as the font list.
                    ResultEntity resultEntity = parseResult(json);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<FontEntity>>() {
                        }.getType();//要封装的json对象类型
                        List<FontEntity> list = (List<FontEntity>) parseData(json, type);
                        if (list == null) {
                            showShortToast(R.string.data_fail);
                            return;
                        }
                        mDataFont = list;
                    } else {
                        showShortToast(resultEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure shows a different message from the unreadable-data cases above.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @OnClick({R.id.img_close_text, R.id.tv_keyboard, R.id.tv_color, R.id.tv_font})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_text:
                // The help box is hidden before the snapshot so its frame is not drawn into the
                // output image. The snapshot draws views, so it is taken here on the UI thread.
                textSticker.setShowHelpBox(false);
                new asyncSaving().execute(getScreenBitmap(true));
                break;
            case R.id.tv_keyboard:
                // A hidden list means keyboard mode is already active. Returning here keeps
                // toggleSoftInput from toggling an open keyboard shut.
                if (recyclerViewText.getVisibility() == View.GONE) {
                    return;
                }
                tvKeyboard.setTextColor(getResources().getColor(R.color.purple));
                tvColor.setTextColor(getResources().getColor(R.color.black));
                tvFont.setTextColor(getResources().getColor(R.color.black));
                /**
                 * 打开键盘
                 */
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // Focusability is restored before requestFocus, because a view that is not
                // focusable cannot take focus.
                toggleTextEditEditable(true);
                etInput.requestFocus();

                recyclerViewText.setVisibility(View.GONE);
                break;
            case R.id.tv_color:
                tvKeyboard.setTextColor(getResources().getColor(R.color.black));
                tvColor.setTextColor(getResources().getColor(R.color.purple));
                tvFont.setTextColor(getResources().getColor(R.color.black));

                // Hiding the keyboard and making the input unfocusable stops taps on it from
                // reopening the keyboard while the list is shown.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
                toggleTextEditEditable(false);

                recyclerViewText.setVisibility(View.VISIBLE);
                // A new adapter is built each time the tab is pressed.
                setTextColorAdapter();
                break;
            case R.id.tv_font:
                tvKeyboard.setTextColor(getResources().getColor(R.color.black));
                tvColor.setTextColor(getResources().getColor(R.color.black));
                tvFont.setTextColor(getResources().getColor(R.color.purple));

                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
                toggleTextEditEditable(false);

                recyclerViewText.setVisibility(View.VISIBLE);
                setFontAdapter();
                break;
            default:
                break;
        }
    }

    /**
     * All three flags move together so the input either fully accepts touches and focus or ignores
     * them.
     */
    private void toggleTextEditEditable(boolean editable) {
        etInput.setFocusable(editable);
        etInput.setFocusableInTouchMode(editable);
        etInput.setClickable(editable);
    }

    /**
     * Vertical font list backed by mDataFont. Its click handler keeps exactly one entry marked
     * chosen.
     */
    private void setFontAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewText.setLayoutManager(linearLayoutManager);
        FontAdapter fontAdapter = new FontAdapter(R.layout.item_font, mDataFont);
        recyclerViewText.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener((adapter, view, position) -> {
            FontEntity fontEntity = mDataFont.get(position);
            // Tapping the already chosen font does nothing. Otherwise every mark is cleared, the
            // tapped entry is marked before any download starts, and the failed runnable in
            // setFontByPath removes that mark if the download does not complete.
            if (fontEntity.isChose()) return;
            for (FontEntity item : mDataFont) {
                item.setChose(false);
            }

            fontEntity.setChose(true);
            fontAdapter.notifyDataSetChanged();

            setFontByPath(this, fontEntity.getDizhi(), fontEntity.getZid());
        });
    }

    /**
     * The file name is the last '/' segment of path; for example "fonts/a.ttf" becomes "a.ttf",
     * cached under the font directory. A cached file is applied at once, with no download and no
     * update report.
     */
    public void setFontByPath(Context context, String path, int id) {
        String[] segments = path.split("\\/");
        String fontName = segments[segments.length - 1];
        String fontPath = FileUtil.getFontDirectory(context) + fontName;
        File fontFile = new File(fontPath);
        if (fontFile.exists()) {
            changeTextTypeface(Typeface.createFromFile(fontPath));
        } else {
            // Up to two decimals, for example 1234 of 5000 bytes gives "24.68".
            DecimalFormat df = new DecimalFormat("0.##");
            MyProgressDialog dialog = new MyProgressDialog(context, "下载中 0%");
            String url = path;
            // Paths not starting with "http" are treated as relative and prefixed with a fixed
            // base address.
            if (!path.startsWith("http"))
                url = "https://files.example/" + path;
            // A download that ends without the font takes back the font's chosen mark, so a tap
            // can try it again.
            Runnable failed = () -> {
                dialog.dismiss();
                for (FontEntity item : mDataFont) {
                    if (item.getZid() == id) item.setChose(false);
                }
                recyclerViewText.getAdapter().notifyDataSetChanged();
            };
            // Downloads straight to the cache path, so the next selection of this font finds the
            // file and skips the download.
            FileDownloader.getImpl().create(url)
                    .setPath(fontPath)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            // The dialog appears only once the connection is made; nothing is
                            // shown while the task is pending.
                            dialog.show();
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            dialog.setMessage("下载中 " + df.format((soFarBytes * 100f) / totalBytes) + "%");
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Only a completed download reports the font id and applies the
                            // typeface. Paused, error and warn close the dialog, unmark the font
                            // and leave the text face unchanged.
                            dialog.dismiss();
                            update(id);
                            changeTextTypeface(Typeface.createFromFile(fontPath));
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            failed.run();
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            failed.run();
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            failed.run();
                        }
                    }).start();
        }
    }

    /**
     * Reports a completed font download by id. The response is only logged and a failure is
     * ignored, so this never affects the UI.
     */
    private static void update(int fontId) {
        RetrofitUtil.getRequest().fontDownloadUpdate(fontId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Horizontal color list backed by the shared Constants.mDataColor.
     */
    private void setTextColorAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewText.setLayoutManager(linearLayoutManager);
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.color_item, Constants.mDataColor);
        recyclerViewText.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            ColorEntity colorEntity = Constants.mDataColor.get(position);
            // An entry of type 0 opens the custom color picker; any other entry applies its stored
            // color directly.
            if (colorEntity.getType() == 0) {
                openColorBox();
            } else {
                changeTextColor(colorEntity.getColor());
            }
        });
    }

    /**
     * Dialog id tagged on the picker so onColorSelected acts only on its own picker.
     */
    public static final int TEXT_DIALOG = 1;

    public void openColorBox() {
        // The picker starts at black and shows an alpha slider, so the chosen color may be
        // translucent.
        ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setAllowPresets(false)
                .setDialogId(TEXT_DIALOG)
                .setColor(Color.BLACK)
                .setShowAlphaSlider(true)
                .show(this);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        if (dialogId == TEXT_DIALOG) {
            changeTextColor(color);
        }
    }

    private void changeTextColor(int color) {
        textSticker.setTextColor(color);
    }

    private void changeTextTypeface(Typeface typeface) {
        textSticker.setTextTypeface(typeface);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    /**
     * 生成水印图片并打开结果页
     */
    private class asyncSaving extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
         */
        private MyProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyProgressDialog(WaterActivity.this, "处理中，请稍后...");
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... param) {
            // The snapshot taken on the UI thread before execute().
            return param[0];
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (dialog.isShowing()) dialog.dismiss();
            // Set before startActivityForResult so WaterResultActivity can read it; request code
            // 1000 is the one onActivityResult checks.
            waterBitmap = result;
            Intent intent = new Intent(WaterActivity.this, WaterResultActivity.class);
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * 获取屏幕快照
     *
     * @param isFilter 是否缩放到画布长宽
     */
    public Bitmap getScreenBitmap(boolean isFilter) {
        // The drawing cache supplies only the dimensions. The pixels come from drawing rlBg onto a
        // fresh ARGB_8888 canvas, which captures the picture and the sticker together.
        rlBg.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(rlBg.getDrawingCache());
        rlBg.setDrawingCacheEnabled(false);
        Bitmap screenBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenBitmap);
        rlBg.draw(canvas);
        // With isFilter the snapshot is scaled, with smoothing, to canvasWidth x canvasHeight.
        // This undoes the small rounding difference between the laid-out size and the fitted
        // bitmap.
        if (isFilter) {
            bmp = Bitmap.createScaledBitmap(screenBitmap, canvasWidth, canvasHeight, true);
        } else {
            bmp = screenBitmap;
        }
        return bmp;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here and unRegister in onPause keep the keyboard helper attached only while
        // the screen is in front; llContent is the view it keeps above the keyboard.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(llContent).register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request started in onPostExecute closes this screen; a
        // cancelled result returns to editing.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            finish();
        }
    }

}
