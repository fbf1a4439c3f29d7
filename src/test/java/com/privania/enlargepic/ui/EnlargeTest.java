/*
 * Runs the enlarge screen, ZoomActivity, under Robolectric against a local HTTP server that each
 * test starts fresh, with one user whose uid is handed to TokenUtil before any screen opens. A
 * test makes that user paid with paid() when it needs to, builds PNGs with picture(), and opens
 * the screen with open() and the type and paths it expects. Online runs are checked through the
 * records in ZoomUtil and by polling the enlarge service with query(). Offline runs are submitted
 * with submitOffline(), then listed, opened and saved through OfflineListActivity and
 * ImgDownloadActivity into the public Pictures/Enlargepic folder. All helpers share the server and
 * user fields.
 */
package com.privania.enlargepic.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.privania.enlargepic.Await;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.db.ZoomInfo;
import com.privania.enlargepic.db.ZoomUtil;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;
import com.privania.enlargepic.ui.offline.ImgDownloadActivity;
import com.privania.enlargepic.ui.offline.OfflineBean;
import com.privania.enlargepic.ui.offline.OfflineListActivity;
import com.privania.enlargepic.ui.zoom.ZoomActivity;
import com.privania.enlargepic.ui.zoom.ZoomQueryEntity;
import com.privania.enlargepic.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;
import standin.ZoomApi;

/** Enlarging online (enlarge service) and offline (requests to the app's server). */
@RunWith(RobolectricTestRunner.class)
public class EnlargeTest {

    /**
     * Started anew in setUp and stopped in tearDown, so routes changed by one test never reach the
     * next.
     */
    private StandInServer server;
    private StandInServer.User user;

    @Before
    public void setUp() throws Exception {
        // Singleton state left by an earlier test is cleared first, before this test's server and
        // user exist.
        Singletons.resetAll();
        server = StandInServer.start();
        user = server.newUser("reader", "secret1");
        // The app's requests then identify as this user, whose fields paid() changes later.
        TokenUtil.setUid(user.uid);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void paidUserEnlargesTwoPicturesOnline() throws IOException {
        // Runs before open(), so the user's fields are already set when the screen makes its first
        // request.
        paid();
        String a = picture("a.png", 40, 30);
        ZoomActivity screen = open(1000, a, picture("b.png", 20, 10));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row shows the first picture's size, 40 by 30.
        assertEquals("40*30px", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)));
        System.setProperty("enlargepic.zoom.url", "http://127.0.0.1:1/"); // unreachable: told, may start again
        click(start(screen), R.id.tv_sure);
        Await.until(() -> screen.getString(R.string.load_result_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.tv_start).isEnabled());
        System.setProperty("enlargepic.zoom.url", server.url());

        PopupWindow pop = start(screen);
        // With the online type (1000), the pop hides the time choice; submitOffline expects it
        // shown on offline runs.
        assertEquals(View.GONE, pop.getContentView().findViewById(R.id.group_time).getVisibility());
        click(pop, R.id.tv_sure); // 2x, photo
        Await.until(screen::isFinishing);
        // The screen closes with RESULT_OK only after both records are stored.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<ZoomInfo> records = ZoomUtil.getInstance().queryAll();
        assertEquals(2, records.size());
        ZoomInfo record = null;
        // Each record must have state 0 and x2 set to 1 for the 2x choice; the loop also picks out
        // the record of a.png to follow.
        for (ZoomInfo info : records) {
            assertEquals(0, info.getState());
            assertEquals(1, info.getX2());
            if (info.getPath().equals(a)) record = info;
        }
        // One key use per picture, so two uses means both were sent.
        Await.until(() -> ZoomApi.keyUses(server) == 2);

        // The service's task: in progress first, then the picture at twice the size.
        assertNotEquals("success", query(record.getTid()).getStatus());
        String tid = record.getTid();
        Await.until(() -> "success".equals(query(tid).getStatus()));
        // 40x30 doubled gives 80x60. Column 10 lies in the red left half (x < 40) and column 70 in
        // the blue right half, so the halves kept their sides.
        byte[] result = server.served(query(tid).getUrl());
        Bitmap out = BitmapFactory.decodeByteArray(result, 0, result.length);
        assertEquals(80, out.getWidth());
        assertEquals(60, out.getHeight());
        assertEquals(Color.RED, out.getPixel(10, 30));
        assertEquals(Color.BLUE, out.getPixel(70, 30));
    }

    @Test
    public void unpaidUserIsSentToVipForVipOptionsAndStoppedAtTheQuota() throws IOException {
        // paid() is not called, so the user stays unpaid.
        ZoomActivity screen = open(1000, picture("a.png", 40, 30));
        PopupWindow pop = start(screen);
        View x8 = pop.getContentView().findViewById(R.id.radio_x_2);
        // The option appears only after an asynchronous answer, so the test waits before tapping
        // it.
        Await.until(() -> x8.getVisibility() == View.VISIBLE);
        x8.performClick();
        click(pop, R.id.tv_sure);
        // For an unpaid user this option opens VipInfoActivity instead of enlarging.
        Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(VipInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The basic option passes the VIP check but meets the quota: a different pop (one with
        // tv_video) replaces the first, nothing is recorded and start stays usable.
        pop.getContentView().findViewById(R.id.radio_x_0).performClick();
        click(pop, R.id.tv_sure);
        Await.until(() -> latestPop() != pop);
        assertTrue(latestPop().getContentView().findViewById(R.id.tv_video) != null); // VipPop
        assertTrue(ZoomUtil.getInstance().queryAll().isEmpty());
        assertTrue(screen.findViewById(R.id.tv_start).isEnabled());
    }

    @Test
    public void offlineRequestIsListedProcessedAndCanBeDeleted() throws IOException {
        paid();
        ZoomActivity screen = open(1000, picture("a.png", 40, 30), picture("b.png", 20, 10));
        View switchOffline = screen.findViewById(R.id.ll_offline);
        // The offline switch appears only after an asynchronous answer.
        Await.until(() -> switchOffline.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_offline).performClick();
        PopupWindow offlinePop = latestPop();
        click(offlinePop, R.id.tv_sure);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pop's closing animation
        assertTrue(!offlinePop.isShowing());
        // Once the offline choice is confirmed, the switch is hidden.
        assertEquals(View.GONE, switchOffline.getVisibility());
        submitOffline(screen);
        // Offline requests go to the app's server, so nothing is written to the local ZoomUtil
        // table.
        assertTrue(ZoomUtil.getInstance().queryAll().isEmpty());

        // A freshly built list loads the submitted request from the server as its one row.
        OfflineListActivity offline = Robolectric.buildActivity(OfflineListActivity.class).setup().get();
        RecyclerView rows = rows(offline, 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_save).getVisibility());
        assertEquals("已放大4倍", text(row.findViewById(R.id.tv_msg)));
        List<Intent> pictures = pictures(offline, row);
        assertEquals(2, pictures.size());
        assertEquals("1", bean(pictures.get(0)).getChecked());
        // The 4x choice turns 40x30 into 160x120.
        byte[] result = server.served(bean(pictures.get(0)).getPicOut());
        Bitmap out = BitmapFactory.decodeByteArray(result, 0, result.length);
        assertEquals(160, out.getWidth());
        assertEquals(120, out.getHeight());

        // The delete is confirmed in a dialog; a second, fresh list also shows zero rows, so the
        // deletion reached the server.
        row.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        Await.until(() -> rows.getAdapter().getItemCount() == 0);
        rows(Robolectric.buildActivity(OfflineListActivity.class).setup().get(), 0);

        // From here on, every submission gets an error answer, and the screen must show that
        // answer's message as a toast.
        server.route("api/app/fangda/", call -> StandInServer.error("请稍后再提交")); // turned down: may start again
        ZoomActivity again = open(3000, picture("c.png", 10, 10));
        click(start(again), R.id.tv_sure);
        Await.until(() -> "请稍后再提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.tv_start).isEnabled());
    }

    @Test
    public void offlineResultsAreSavedAllAtOnceAndOneByOne() throws IOException {
        paid();
        // Saving writes to the public pictures folder, which needs these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Type 3000 opens the screen on its offline entry, so submitOffline goes straight to an
        // offline request.
        submitOffline(open(3000, picture("a.png", 40, 30), picture("b.png", 20, 10)));
        OfflineListActivity offline = Robolectric.buildActivity(OfflineListActivity.class).setup().get();
        View row = rows(offline, 1).findViewHolderForAdapterPosition(0).itemView;
        List<Intent> pictures = pictures(offline, row);

        // Names that were already there are kept aside, so only files added by this save count.
        Set<String> before = saved();
        row.findViewById(R.id.tv_save).performClick();
        // Robolectric only records started services, so FileDownloader's service is built and
        // started here by hand for the downloads to run.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        Await.clock(() -> saved().size() == before.size() + 2);
        List<byte[]> files = new ArrayList<>();
        List<String> all = new ArrayList<>(saved());
        all.removeAll(before);
        // The saved files are compared by content in any order, as the save order is not fixed.
        for (String name : all) files.add(read(name));
        assertEquals(2, files.size());
        assertContains(files, server.served(bean(pictures.get(0)).getPicOut()));
        assertContains(files, server.served(bean(pictures.get(1)).getPicOut()));

        ImgDownloadActivity view = Robolectric.buildActivity(ImgDownloadActivity.class, pictures.get(1)).setup().get();
        assertEquals("已处理", text(view.findViewById(R.id.tv_title_right)));
        view.findViewById(R.id.tv_save).performClick();
        Await.clock(() -> "保存成功~".equals(ShadowToast.getTextOfLatestToast()));
        String tu = bean(pictures.get(1)).getPicOut();
        // A saved file is named with the download's last path segment after an underscore, which
        // lets the one new file be found.
        String name = tu.substring(tu.lastIndexOf('/') + 1);
        List<String> now = new ArrayList<>(saved());
        now.removeIf(n -> !n.endsWith("_" + name));
        assertEquals(1, now.size());
        assertArrayEquals(server.served(tu), read(now.get(0)));

        // Leaving the screen while it saves: the save goes on, with no dialog on the dead screen.
        ActivityController<ImgDownloadActivity> left = Robolectric.buildActivity(ImgDownloadActivity.class, pictures.get(0)).setup();
        left.get().findViewById(R.id.tv_save).performClick();
        left.pause().stop().destroy();
        // Dialogs shown so far; after the file arrives and the looper runs a second more, the
        // count must not have grown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        String tu0 = bean(pictures.get(0)).getPicOut();
        Await.clock(() -> saved().stream().anyMatch(n -> n.endsWith("_" + tu0.substring(tu0.lastIndexOf('/') + 1))));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // ---- helpers ----

    /** Only the test makes the user paid. */
    private void paid() {
        // endtime is one day (86400 s) from now, in seconds.
        user.gid = "4";
        user.endtime = String.valueOf(System.currentTimeMillis() / 1000 + 86400);
    }

    /** A PNG, red on the left half and blue on the right. */
    private static String picture(String name, int w, int h) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            // x < w / 2 splits by integer division: for w = 40, columns 0–19 are red and 20–39
            // blue; for w = 5, columns 0–1 are red.
            for (int y = 0; y < h; y++) bitmap.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
        }
        // The file goes in the cache dir under the given name, so the same name overwrites an
        // earlier picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The enlarge screen as the home tab (1000) or its offline entry (3000) opens it. */
    private static ZoomActivity open(int type, String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomActivity.class)
                .putExtra("type", type).putExtra("data", new ArrayList<>(Arrays.asList(paths)));
        ZoomActivity screen = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        Await.until(() -> true);
        return screen;
    }

    private static PopupWindow start(ZoomActivity screen) {
        screen.findViewById(R.id.tv_start).performClick();
        // The pop is shown through the main looper, so the looper is run before the newest pop is
        // read.
        ShadowLooper.idleMainLooper();
        return latestPop();
    }

    /** 4x, rush, then the screen closes on the server's answer. */
    private void submitOffline(ZoomActivity screen) {
        PopupWindow pop = start(screen);
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.group_time).getVisibility());
        // radio_x_1 is the 4x choice and radio_time_1 the rush choice.
        pop.getContentView().findViewById(R.id.radio_x_1).performClick();
        pop.getContentView().findViewById(R.id.radio_time_1).performClick();
        click(pop, R.id.tv_sure);
        Await.until(screen::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView rows(OfflineListActivity offline, int count) {
        RecyclerView rows = offline.findViewById(R.id.recycler_view);
        // The list's adapter is set once the server answers, so the test waits for it before
        // counting.
        Await.until(() -> rows.getAdapter() != null);
        assertEquals(count, rows.getAdapter().getItemCount());
        return rows;
    }

    /** The single result views that tapping each picture of a row opens. */
    private static List<Intent> pictures(OfflineListActivity offline, View row) {
        // The row holds its own grid under the same id; searching from the row finds that inner
        // list, not the outer one.
        RecyclerView grid = row.findViewById(R.id.recycler_view);
        List<Intent> views = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("已处理", text(cell.findViewById(R.id.tv_state)));
            cell.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own tap started.
            Intent intent = shadowOf(offline).getNextStartedActivity();
            assertEquals(ImgDownloadActivity.class.getName(), intent.getComponent().getClassName());
            views.add(intent);
        }
        return views;
    }

    private static OfflineBean bean(Intent view) {
        return (OfflineBean) view.getSerializableExtra("data");
    }

    private ZoomQueryEntity query(String tid) {
        try {
            // The service answers with a JSON object keyed by task id; the entry for tid is mapped
            // to ZoomQueryEntity.
            String body = RetrofitUtil.getRequest(RetrofitUtil.zoomUrl()).query(tid).execute().body().string();
            return new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get(tid), ZoomQueryEntity.class);
        } catch (IOException e) {
            // Rethrown unchecked so query can be called inside Await lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static File pictureDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Enlargepic");
    }

    private static Set<String> saved() {
        String[] names = pictureDir().list();
        Set<String> done = new HashSet<>();
        // list() gives null when the folder does not exist yet, which counts as no saved files.
        for (String name : names == null ? new String[0] : names) {
            // Files still downloading are left out, so the set holds finished files.
            if (!name.endsWith(".temp")) done.add(name); // FileDownloader's file while it downloads
        }
        return done;
    }

    private static byte[] read(String name) {
        try {
            return Files.readAllBytes(new File(pictureDir(), name).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void assertContains(List<byte[]> files, byte[] expected) {
        // Arrays are matched by content, since List.contains would compare byte arrays by
        // identity.
        assertTrue(files.stream().anyMatch(f -> Arrays.equals(f, expected)));
    }

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(PopupWindow pop, int id) {
        pop.getContentView().findViewById(id).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
