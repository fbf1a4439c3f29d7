/*
 * Exercises ImageTimeActivity and ImageDetailActivity against records written straight into
 * ImageUtil, each backed by a real 16 by 16 JPEG so the screens can load it. Records get fixed
 * times on two local days, DAY1 and DAY2, so grouping by day and newest-first order can be
 * checked. The controller and activity fields hold the history screen opened by open; the helpers
 * find sections and cells in it, and the detail test pauses it and later resumes it. Most helpers
 * idle the main looper after acting, so posted work and dialog results settle before the next
 * assertion.
 */
package com.privania.enlargepic.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.db.ImageInfo;
import com.privania.enlargepic.db.ImageUtil;
import com.privania.enlargepic.util.FileUtil;
import com.privania.enlargepic.widget.HackyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/** The history of one type: days, manage mode (select, delete, share) and the detail view. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static final long HOUR = 3600_000L;
    /** 2024-03-01 10:00 and 2024-03-02 10:00, local time. */
    private static final long DAY1 = new GregorianCalendar(2024, Calendar.MARCH, 1, 10, 0).getTimeInMillis();
    /**
     * One day after DAY1; adding HOUR keeps a picture on the same day, at 11:00 instead of 10:00.
     */
    private static final long DAY2 = DAY1 + 24 * HOUR;

    /**
     * Kept so the detail test can pause, stop and later restart the same history screen.
     */
    private ActivityController<ImageTimeActivity> controller;
    private ImageTimeActivity activity;

    @Before
    public void setUp() {
        Singletons.resetAll();
    }

    @Test
    public void picturesOfOneTypeAreGroupedByDayNewestFirst() throws IOException {
        // Type 0 gets two pictures on DAY1 and one on DAY2; the type 2 picture must not appear.
        String a = add(0, DAY1);
        add(0, DAY1 + HOUR);
        add(2, DAY2);
        add(0, DAY2);
        open(0);
        assertEquals("图片压缩", text(activity.findViewById(R.id.tv_title)));
        // Two day sections, newest first: DAY2 holds one picture and DAY1 holds two.
        assertEquals(2, sections().getAdapter().getItemCount());
        assertEquals("2024-03-02", text(section(0).findViewById(R.id.tv_time)));
        assertEquals(1, grid(0).getAdapter().getItemCount());
        assertEquals("2024-03-01", text(section(1).findViewById(R.id.tv_time)));
        assertEquals(2, grid(1).getAdapter().getItemCount());
        // Outside manage mode the selection mark is hidden.
        assertEquals(View.GONE, cell(1, 0).findViewById(R.id.img_chose).getVisibility());

        // Cell 1 of DAY1 is the older picture, a, so pictures within a day are newest first too.
        cell(1, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(a, ((ImageEntity) detail.getSerializableExtra("data")).getPath());
        assertEquals(1, detail.getIntExtra("id", -1));
    }

    @Test
    public void manageSelectAndDeleteRemoveTheRecords() throws IOException {
        String a = add(4, DAY1);
        add(4, DAY2);
        String c = add(4, DAY2 + HOUR);
        add(0, DAY2);
        open(4);
        click(R.id.tv_edit);
        assertEquals("完成", text(activity.findViewById(R.id.tv_edit)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_all).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_back).getVisibility());

        // one picture: the older of the newest day
        View chose = cell(0, 1).findViewById(R.id.img_chose);
        // In manage mode each cell shows its selection mark.
        assertEquals(View.VISIBLE, chose.getVisibility());
        chose.performClick();
        idle();
        click(R.id.tv_del);
        // Cancelling the dialog deletes nothing.
        answer(R.id.tv_neg);
        assertEquals(3, paths(4).size());
        click(R.id.tv_del);
        answer(R.id.tv_pos);
        // Confirming deletes the 10:00 picture of DAY2 and leaves c and a, in the order
        // queryByType returns them.
        assertEquals(Arrays.asList(c, a), paths(4));
        assertEquals(1, grid(0).getAdapter().getItemCount());

        // select all: the rest and their days go, other types stay
        click(R.id.tv_all);
        click(R.id.tv_del);
        answer(R.id.tv_pos);
        assertTrue(paths(4).isEmpty());
        assertEquals(0, sections().getAdapter().getItemCount());
        // The type 0 record added alongside is untouched.
        assertEquals(1, paths(0).size());
    }

    @Test
    public void shareSendsTheChosenPictures() throws IOException {
        String a = add(3, DAY1);
        add(3, DAY2);
        String c = add(3, DAY2 + HOUR);
        open(3);
        click(R.id.tv_edit);
        click(R.id.tv_share);
        // Sharing with nothing chosen only shows a toast and starts nothing.
        assertEquals("请选择要分享的图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Cell 0 of DAY2 is c and cell 0 of DAY1 is a, so the share sends them in that section
        // order.
        cell(0, 0).findViewById(R.id.img_chose).performClick();
        cell(1, 0).findViewById(R.id.img_chose).performClick();
        click(R.id.tv_share);
        Intent send = sent(shadowOf(activity).getNextStartedActivity(), Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertTrue(uris.get(0).getPath().endsWith(new File(c).getName()));
        assertTrue(uris.get(1).getPath().endsWith(new File(a).getName()));
    }

    @Test
    public void detailPagesTheTypeSharesAndDeletesItsPicture() throws IOException {
        String a = add(6, DAY1);
        String b = add(6, DAY1 + HOUR);
        String c = add(6, DAY2);
        open(6);
        cell(1, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The history screen is paused and stopped as if the detail screen covered it, so it can
        // be restarted later.
        controller.pause().stop();
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        idle();
        HackyViewPager pager = detail.findViewById(R.id.pager);
        // The pager pages through every picture of the type, not just those of one day.
        assertEquals(3, pager.getAdapter().getCount());
        // found by its record id, not by its position 1 inside its day
        assertEquals(2, pager.getCurrentItem());

        // Sharing from the detail sends only the current picture, a, as a single stream.
        detail.findViewById(R.id.tv_share).performClick();
        Intent send = sent(shadowOf(detail).getNextStartedActivity(), Intent.ACTION_SEND);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith(new File(a).getName()));

        detail.findViewById(R.id.tv_del).performClick();
        answer(R.id.tv_pos);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A confirmed delete shows a toast and closes the detail screen.
        assertTrue(detail.isFinishing());
        assertEquals(Arrays.asList(c, b), paths(6));

        // back on the history, the deleted picture is gone
        controller.restart().resume();
        idle();
        // DAY1 now holds only b.
        assertEquals(1, grid(1).getAdapter().getItemCount());
    }

    /** Saves a real picture and its record of the given type and time; returns its path. */
    private static String add(int type, long time) throws IOException {
        File file = FileUtil.getImgFile("jpg", 0);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The file is written before its record is added, so each record points to a picture that
        // decodes.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageUtil.getInstance().add(new ImageInfo(null, time, file.getPath(), type));
        return file.getPath();
    }

    /**
     * Paths in the order queryByType returns them; the tests compare them against newest first.
     */
    private static List<String> paths(int type) {
        List<String> paths = new ArrayList<>();
        for (ImageInfo info : ImageUtil.getInstance().queryByType(type)) {
            paths.add(info.getPath());
        }
        return paths;
    }

    /** The intent a share chooser wraps, checked to be the given action. */
    private static Intent sent(Intent chooser, String action) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, send.getAction());
        return send;
    }

    /** Opens the history of a type as the my tab does. */
    private void open(int type) {
        // "key" is the title shown and "id" the type to list; the title comes from the caller and
        // not from the type, so every test sees the same title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageTimeActivity.class)
                .putExtra("key", "图片压缩").putExtra("id", type);
        controller = Robolectric.buildActivity(ImageTimeActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so clicks, dialogs and reloads finish before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void answer(int button) {
        // Clicks a button on the dialog shown last, which is the confirmation the preceding delete
        // opened.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private RecyclerView sections() {
        return activity.findViewById(R.id.recycler_view);
    }

    private View section(int i) {
        // A view holder exists only for a laid-out position, so these helpers rely on the looper
        // having been idled.
        return sections().findViewHolderForAdapterPosition(i).itemView;
    }

    private RecyclerView grid(int section) {
        return section(section).findViewById(R.id.recycler_view);
    }

    /**
     * The section index is the day position, newest first; i is the position within that day's
     * grid.
     */
    private View cell(int section, int i) {
        return grid(section).findViewHolderForAdapterPosition(i).itemView;
    }
}
