/*
 * Runs MainActivity's three tabs against a StandInServer, with the "show_private" flag cleared
 * before launch. Enlarge tasks are created over the network with the same Retrofit calls the app
 * uses and recorded in ZoomUtil. The home tab then shows them as in progress, finished or failed,
 * and saving a finished result goes through the FileDownloader service into ImageUtil. The tool
 * tab is followed from a tile click through the permission request and the picture picker to the
 * tool screen, and the my tab from ImageUtil records to its per-type counts.
 */
package com.privania.enlargepic.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.privania.enlargepic.Await;
import com.privania.enlargepic.MainActivity;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.db.ZoomInfo;
import com.privania.enlargepic.db.ZoomUtil;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.compress.CompressActivity;
import com.privania.enlargepic.ui.image.ImageTimeActivity;
import com.privania.enlargepic.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** The three tabs, from the launcher, after the privacy terms were agreed. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        Singletons.resetAll();
        server = StandInServer.start();
        // Stored before any launch so MainActivity reads it on start.
        MainUtil.getInstance().putBoolean("show_private", false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds a ZoomInfo for a 30 by 20 png with the given task id and state; the tests pass 0 for
     * a live task and 2 for ids whose lookup fails.
     */
    private static ZoomInfo record(String tid, int state) {
        return new ZoomInfo(null, System.currentTimeMillis(), tid, "/in.png", "", "", 30, 20, "png", "1",
                "photo", 1, 0, "key", state);
    }

    /** An enlarge task started the way ZoomActivity starts one: upload, key, then the task. */
    private static String task(int w, int h) throws IOException {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG is sent base64 encoded without line breaks; the reply's "data" field is the
        // uploaded picture's URL.
        String upload = RetrofitUtil.getRequest().uploadZoomImg("upload",
                Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).execute().body().string();
        String url = new Gson().fromJson(upload, JsonObject.class).get("data").getAsString();
        String key = new Gson().fromJson(RetrofitUtil.getRequest().getZoomKey().execute().body().string(),
                JsonObject.class).get("appkey").getAsString();
        // The config asks for the photo style, no noise reduction and a 2x enlargement of that
        // URL, so a 30 by 20 picture later saves as 60 by 40.
        String conf = "{\"style\":\"photo\",\"noise\":0,\"x2\":1,\"input\":\"" + url + "\"}";
        // The task call goes to RetrofitUtil.zoomUrl() rather than the default base URL, and the
        // reply's "tid" names the task.
        return new Gson().fromJson(RetrofitUtil.getRequest(RetrofitUtil.zoomUrl()).zoom(key, conf).execute()
                .body().string(), JsonObject.class).get("tid").getAsString();
    }

    /**
     * Only a visible list with an adapter counts; a hidden or unbound list reads as 0, the same as
     * a list that was never filled.
     */
    private static int count(View group) {
        RecyclerView list = (RecyclerView) group;
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void refreshFindsTheFinishedTaskAndSaveKeepsItInTheGallery() throws IOException {
        ZoomUtil.getInstance().add(record(task(30, 20), 0));
        MainActivity main = launch();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Await.clock(() -> count(main.findViewById(R.id.recycler_view_ing)) == 1); // first answer: in progress
        View succeeded = main.findViewById(R.id.recycler_view_succeed);
        // Each pass triggers another refresh until the task shows up in the finished list.
        Await.clock(() -> {
            home.onRefresh(home.refreshLayout); // the user pulls again
            return count(succeeded) == 1;
        });
        // A finished task leaves the in-progress list.
        assertEquals(0, count(main.findViewById(R.id.recycler_view_ing)));

        // Both storage permissions are granted before the save click, so the tap can start the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.tv_save).performClick();
        // Robolectric does not run services by itself, so the download service is created and
        // started by hand here.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        Await.clock(() -> ImageUtil.getInstance().queryByType(1).size() == 1);
        String saved = ImageUtil.getInstance().queryByType(1).get(0).getPath();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved, o);
        // Only the bounds are decoded: 60 by 40 is the 30 by 20 upload doubled by the x2 setting.
        assertEquals(60, o.outWidth);
        assertEquals(40, o.outHeight);
        // Saving also removes the task record from ZoomUtil.
        assertTrue(ZoomUtil.getInstance().queryAll().isEmpty());
    }

    @Test
    public void clearRemovesTheFailedTasks() {
        ZoomUtil.getInstance().add(record("gone1", 2));
        server.route("api/task/*", call -> null); // the service answers with an error
        MainActivity main = launch();
        Await.clock(() -> count(main.findViewById(R.id.recycler_view_error)) == 1);
        ZoomUtil.getInstance().add(record("gone2", 2));
        System.setProperty("enlargepic.zoom.url", "http://127.0.0.1:1/"); // then cannot be reached
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.onRefresh(home.refreshLayout);
        // Both failures, the error reply and the unreachable host, end up in the same error list.
        Await.clock(() -> count(main.findViewById(R.id.recycler_view_error)) == 2);
        main.findViewById(R.id.tv_clear).performClick();
        Await.clock(() -> count(main.findViewById(R.id.recycler_view_error)) == 0);
        // Clearing deletes the failed records themselves, not only their rows.
        assertTrue(ZoomUtil.getInstance().queryAll().isEmpty());
    }

    @Test
    public void aToolTileAsksForPermissionsThenThePickedPicturesOpenTheTool() {
        MainActivity main = launch();
        main.findViewById(R.id.radio_1).performClick();
        RecyclerView tiles = main.findViewById(R.id.recycler_view);
        // Waits until all six tool tiles are bound before clicking one.
        Await.until(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 6);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // after the offline tile
        // Idling the main looper lets the click's posted work reach the permission request.
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();

        Intent picker = shadow.getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath("/sdcard/DCIM/a.jpg");
        // -1 is Activity.RESULT_OK; the result carries one LocalMedia with a path.
        shadow.receiveResult(picker, -1, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        Intent tool = shadow.getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), tool.getComponent().getClassName());
        // The picked path reaches CompressActivity as a list in the "data" extra.
        assertEquals(List.of("/sdcard/DCIM/a.jpg"), tool.getSerializableExtra("data"));
    }

    @Test
    public void theMyTabCountsEachTypeAndOpensItsHistory() {
        // Two records of type 0, one each of types 1 to 4 and three of type 6; type 5 has none,
        // and the table below maps each type to the count the tab should show.
        int[] types = {0, 0, 1, 2, 3, 4, 6, 6, 6};
        for (int type : types) ImageUtil.getInstance().add(new ImageInfo(null, 1L, "/p.png", type));
        MainActivity main = launch();
        main.findViewById(R.id.radio_2).performClick();
        int[][] counts = {{R.id.tv_compress_num, 2}, {R.id.tv_zoom_in_num, 1}, {R.id.tv_crop_num, 1},
                {R.id.tv_size_num, 1}, {R.id.tv_format_num, 1}, {R.id.tv_water_num, 3}};
        for (int[] c : counts) {
            assertEquals(String.valueOf(c[1]), ((TextView) main.findViewById(c[0])).getText().toString());
        }
        // The ll_water row opens ImageTimeActivity with type 6 in the "id" extra.
        main.findViewById(R.id.ll_water).performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageTimeActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(6, history.getIntExtra("id", -1));
    }
}
