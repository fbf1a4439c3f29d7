/*
 * Runs each picture tool under Robolectric from its screen to the saved file, with a local server
 * started per test. Each screen is opened with the picked paths under "data". The tests tap start,
 * choose options in pops that find() reaches by walking every window, wait for the start button to
 * show the save label, and save. saved() then checks the single ImageUtil record, the file, and
 * the media scanner call. Failure paths use broken(), a picked file that is no picture, and
 * saveFails(), which blocks the picture folder; the watermark test also drives FileDownloader with
 * awaitClock().
 */
package com.privania.enlargepic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.privania.enlargepic.Await;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;
import com.privania.enlargepic.ui.compress.CompressActivity;
import com.privania.enlargepic.ui.crop.CropActivity;
import com.privania.enlargepic.ui.crop.CropResultActivity;
import com.privania.enlargepic.ui.format.FormatActivity;
import com.privania.enlargepic.ui.image.ImagePagerActivity;
import com.privania.enlargepic.ui.size.SizeActivity;
import com.privania.enlargepic.ui.water.FontAdapter;
import com.privania.enlargepic.ui.water.FontEntity;
import com.privania.enlargepic.ui.water.WaterActivity;
import com.privania.enlargepic.ui.water.WaterResultActivity;
import com.privania.enlargepic.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.ToolApi;

/** Compress, convert, resize, crop and watermark, each from its tool screen to the saved picture. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    /**
     * Started per test and used by the watermark test to route font downloads.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        Singletons.resetAll();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A w x h PNG made here: left half red, right half blue. */
    private static String picture(int w, int h) throws IOException {
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // The red rectangle ends at w / 2f: for w = 60, columns 0–29 are red and 30–59 blue.
        canvas.drawRect(0, 0, w / 2f, h, paint);
        // The name depends only on the size, so two pictures of the same size share one file,
        // written again with the same content.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** What the tool tile passes: the picked paths under "data". */
    private static <T extends Activity> T open(Class<T> screen, String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("data", new ArrayList<>(Arrays.asList(paths)));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A shown view in the newest window that has it (pops live in windows of their own). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(int id) {
        // Pending pops are attached first. Windows are searched newest first, so a pop's view is
        // found before a same-id view beneath it.
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = find(windows.getRootView(names[i]), id);
            if (view != null) return (T) view;
        }
        // The compress test catches this error to keep polling until its option appears.
        throw new AssertionError("no view " + id);
    }

    /** BasePopup's window root answers no findViewById: walk the tree. */
    private static View find(View view, int id) {
        // isShown also needs every ancestor visible, so a hidden view with the id is skipped and
        // the search goes on into its children.
        if (view.getId() == id && view.isShown()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Positions that are off screen have no view holder until the scroll is laid out, so the
        // test waits for one.
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the size and MIME type are read; no pixels are decoded.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    /** The single history record of a type, whose file the gallery was told about. */
    private static String saved(int type) {
        List<ImageInfo> records = ImageUtil.getInstance().queryByType(type);
        // Exactly one record of the type must exist; tests that save more than once clear the
        // table first.
        assertEquals(1, records.size());
        String path = records.get(0).getPath();
        assertTrue(new File(path).isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        return path;
    }

    private static boolean red(int c) {
        // The margins allow for colour shifts from lossy JPEG and WebP.
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    private static boolean blue(int c) {
        return Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60;
    }

    @Test
    public void formatConvertsPngToJpgAndWebp() throws IOException {
        String in = picture(60, 40);
        // Each case pairs the format option's id with the MIME type the output must have.
        Object[][] cases = {{R.id.radio_jpg, "image/jpeg"}, {R.id.radio_webp, "image/webp"}};
        for (Object[] c : cases) {
            // Records from the previous case are removed, so saved(4) finds this case's file
            // alone.
            ImageUtil.getInstance().deleteAll();
            FormatActivity screen = open(FormatActivity.class, in);
            TextView start = screen.findViewById(R.id.tv_start);
            start.performClick();
            find((Integer) c[0]).performClick();
            find(R.id.tv_sure).performClick();
            Await.until(() -> start.getText().toString().equals("保存至相册"));

            // Tapping the first result opens ImagePagerActivity with the output paths under
            // "data"; the first one is the converted file.
            click(screen.findViewById(R.id.recycler_view), 0);
            Intent pager = shadowOf(screen).getNextStartedActivity();
            assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
            String out = ((List<String>) pager.getSerializableExtra("data")).get(0);

            // The second tap on start saves and closes the screen.
            start.performClick();
            assertEquals(out, saved(4));
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            BitmapFactory.Options o = bounds(out);
            assertEquals(c[1], o.outMimeType);
            assertEquals(60, o.outWidth);
            assertEquals(40, o.outHeight);
            Bitmap bm = BitmapFactory.decodeFile(out);
            // Converting keeps 60x40; x = 10 falls in the red half and x = 50 in the blue half.
            assertTrue(red(bm.getPixel(10, 20)) && blue(bm.getPixel(50, 20)));
        }

        // The second pick is broken, so the run fails: the button goes back to its start label and
        // a failure toast is shown.
        TextView start = open(FormatActivity.class, in, broken()).findViewById(R.id.tv_start);
        start.performClick();
        find(R.id.radio_jpg).performClick();
        find(R.id.tv_sure).performClick();
        failed(start, "开始转换", "格式转换失败");
    }

    /** A picked file that is no picture. */
    private static String broken() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        Files.write(file.toPath(), "no picture".getBytes());
        return file.getPath();
    }

    /** The run stopped at a file that is no picture: it says so and offers no save. */
    private static void failed(TextView start, String label, String message) {
        // The button is usable again once the run has stopped.
        Await.until(start::isEnabled);
        assertEquals(label, start.getText().toString());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** With a plain file where the picture folder goes, saving says it failed and the screen stays. */
    private static void saveFails(Activity result) throws IOException {
        // The picture folder must exist and be empty, or delete() fails; a plain file in its place
        // makes the write fail.
        File folder = FileUtil.getImgFile("png").getParentFile();
        assertTrue(folder.delete() && folder.createNewFile());
        // The test waits for either a new toast or the screen closing, whichever comes first.
        int toasts = ShadowToast.shownToastCount();
        result.findViewById(R.id.tv_save).performClick();
        Await.until(() -> result.isFinishing() || ShadowToast.shownToastCount() > toasts);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
        // The plain file is removed so the next save can create the folder again.
        assertTrue(folder.delete());
    }

    @Test
    public void resizeByWidthKeepsTheRatio() throws IOException {
        SizeActivity screen = open(SizeActivity.class, picture(80, 60));
        TextView start = screen.findViewById(R.id.tv_start);
        start.performClick();
        find(R.id.tv_sure).performClick();
        // An empty size gives a prompt and keeps the pop open, so et_size can still be found.
        assertEquals("请输入目标宽度或高度~", ShadowToast.getTextOfLatestToast());
        ((EditText) find(R.id.et_size)).setText("40");
        find(R.id.tv_sure).performClick();
        Await.until(() -> start.getText().toString().equals("保存至相册"));

        start.performClick();
        BitmapFactory.Options o = bounds(saved(3));
        assertEquals("image/png", o.outMimeType);
        assertEquals(40, o.outWidth);
        // A width of 40 out of 80 halves the picture, so the height 60 becomes 30.
        assertEquals(30, o.outHeight);

        TextView again = open(SizeActivity.class, picture(80, 60), broken()).findViewById(R.id.tv_start);
        again.performClick();
        ((EditText) find(R.id.et_size)).setText("40");
        find(R.id.tv_sure).performClick();
        failed(again, "修改", "尺寸修改失败");
    }

    @Test
    public void compressAtPointNineSavesASmallerPictureAndTwiceNeedsVip() throws IOException {
        CompressActivity screen = open(CompressActivity.class, picture(100, 50));
        TextView start = screen.findViewById(R.id.tv_start);
        start.performClick();
        Await.until(() -> { // shown once the 20606 switch answers on
            try {
                // find() throws until the option is shown, which here just means not yet.
                return find(R.id.radio_p_2) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // This option needs VIP: it opens VipInfoActivity and leaves the start label unchanged.
        find(R.id.radio_p_2).performClick();
        find(R.id.tv_sure).performClick();
        Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(VipInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("开始压缩", start.getText().toString());

        find(R.id.radio_p_0).performClick();
        find(R.id.tv_sure).performClick();
        Await.until(() -> start.getText().toString().equals("保存至相册"));
        start.performClick();
        BitmapFactory.Options o = bounds(saved(0));
        assertEquals("image/png", o.outMimeType);
        assertEquals(90, o.outWidth);
        // At 0.9, 100x50 becomes 90x45.
        assertEquals(45, o.outHeight);

        TextView again = open(CompressActivity.class, picture(100, 50), broken()).findViewById(R.id.tv_start);
        again.performClick();
        find(R.id.radio_p_0).performClick();
        find(R.id.tv_sure).performClick();
        failed(again, "开始压缩", "压缩失败");
    }

    @Test
    public void cropAtOneToOneSavesASquare() throws IOException {
        CropActivity crop = open(CropActivity.class, picture(90, 60));
        // the picture is loaded in the background; the 1:1 preset is the sixth
        Await.until(() -> ((com.theartofdev.edmodo.cropper.CropImageView) crop.findViewById(R.id.cropImageView))
                .getCroppedImage() != null);
        click(crop.findViewById(R.id.recycler_view), 5);
        crop.findViewById(R.id.tv_save).performClick();
        Await.until(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent next = shadowOf(crop).getNextStartedActivity();
        // The next screen receives the output format, here "png".
        assertEquals("png", next.getStringExtra("data"));

        CropResultActivity result = Robolectric.buildActivity(CropResultActivity.class, next).setup().get();
        // A failed save comes first; the real save then succeeds once the folder is free.
        saveFails(result);
        result.findViewById(R.id.tv_save).performClick();
        Await.until(result::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        String out = saved(2);
        BitmapFactory.Options o = bounds(out);
        assertEquals("image/png", o.outMimeType);
        assertEquals(60, o.outWidth);
        assertEquals(60, o.outHeight);
        // the centred window: red up to the picture's middle, blue after it
        Bitmap bm = BitmapFactory.decodeFile(out);
        // The 60x60 window starts at x = 15, so the red columns 0–44 become 0–29; x = 25 is red
        // and x = 35 blue.
        assertTrue(red(bm.getPixel(25, 30)) && blue(bm.getPixel(35, 30)));
        // The result is handed back to the crop screen, which then closes.
        shadowOf(crop).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(crop.isFinishing());
    }

    /** Runs the main looper with its clock moving (FileDownloader's callbacks are timed). */
    private static void awaitClock(BooleanSupplier condition) {
        // The deadline is 20 seconds of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves simulated time on by a second, and the real sleep lets download
            // threads make progress.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Bitmap drawn(View view) {
        // The bitmap has the view's laid-out size, so two drawings of the same view can be
        // compared.
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bm));
        return bm;
    }

    @Test
    public void watermarkTextIsInTheSavedPictureInTheDownloadedFont() throws IOException {
        String in = picture(200, 100);
        WaterActivity screen = open(WaterActivity.class, in);
        View sticker = screen.findViewById(R.id.text_sticker);
        RecyclerView list = screen.findViewById(R.id.recycler_view_text);
        ((EditText) screen.findViewById(R.id.et_input)).setText("  WATERMARK  ");
        screen.findViewById(R.id.tv_color).performClick();
        click(list, 0); // the first entry opens the colour picker, the others are colours
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.dismiss();
        click(list, 2); // black
        // The font list loads from the server, so the font tab is tapped again until its 6 entries
        // are there.
        Await.until(() -> {
            screen.findViewById(R.id.tv_font).performClick();
            return list.getAdapter().getItemCount() == 6;
        });

        // a failed download leaves the font unchosen, so a tap can try it again
        server.route("api/app/sucai/ziti/file/DejaVuSans.ttf", call -> null);
        click(list, 0);
        // Robolectric only records started services, so FileDownloader's service is started by
        // hand.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        FontEntity sans = ((FontAdapter) list.getAdapter()).getData().get(0);
        // A failed download must leave the first font unchosen.
        awaitClock(() -> !sans.isChose());

        Bitmap before = drawn(sticker);
        click(list, 1); // DejaVuSerif.ttf, not on the phone yet
        awaitClock(() -> ToolApi.downloads(server, 2) == 1);
        File font = new File(FileUtil.getFontDirectory(screen) + "DejaVuSerif.ttf");
        // The downloaded font must match the system DejaVuSerif file in length.
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").length(), font.length());
        // The sticker draws differently once the new font is applied.
        assertFalse(before.sameAs(drawn(sticker)));

        // Closing the text editor opens the result screen.
        screen.findViewById(R.id.img_close_text).performClick();
        Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        WaterResultActivity result = Robolectric.buildActivity(WaterResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        saveFails(result);
        result.findViewById(R.id.tv_save).performClick();
        Await.until(result::isFinishing);
        Bitmap out = BitmapFactory.decodeFile(saved(6));
        // the picture at its on-screen size, black text over it, no help box
        assertEquals(2.0, out.getWidth() / (double) out.getHeight(), 0.05);
        int text = 0;
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                int c = out.getPixel(x, y);
                // Pixels where all three channels are below 60 count as text.
                if (Color.red(c) < 60 && Color.green(c) < 60 && Color.blue(c) < 60) text++;
                // Red, blue and black all have green near 0, so any mid-range green means
                // something else was drawn into the saved picture.
                assertFalse("help box at " + x + "," + y, Color.green(c) > 40 && Color.green(c) < 200);
            }
        }
        assertTrue(text > 50);
    }
}
