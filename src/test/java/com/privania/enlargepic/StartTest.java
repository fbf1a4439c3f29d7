package com.privania.enlargepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.privania.enlargepic.ui.home.HomeFragment;
import com.privania.enlargepic.ui.my.MyFragment;
import com.privania.enlargepic.ui.tool.ToolFragment;
import com.privania.enlargepic.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/**
 * The app's first start, the way Android starts it (MyApp, then the launcher), against the
 * stand-in server. Also the README's start command: it saves the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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

    private static PopupWindow consent(MainActivity main) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        TextView content = pop.getContentView().findViewById(R.id.tv_content);
        Await.until(() -> content.getText().toString().contains(main.getString(R.string.app_name)));
        return pop;
    }

    /** ButterKnife takes one click per main-looper turn. */
    private static void click(PopupWindow pop, int id) {
        pop.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartShowsTheConsentAndAgreeShowsTheTabs() throws IOException {
        MainActivity leaving = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(consent(leaving), R.id.tv_disagree);
        assertTrue(leaving.isFinishing());
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow pop = consent(main);
        saveScreen(new File("target", "start-screen.png"));
        click(pop, R.id.tv_permissions);
        TextView permission = pop.getContentView().findViewById(R.id.tv_name);
        assertEquals("存储权限", permission.getText().toString());
        click(pop, R.id.img_back);
        click(pop, R.id.tv_agree);
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        Await.clock(() -> !pop.isShowing());

        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        main.findViewById(R.id.radio_1).performClick();
        main.findViewById(R.id.radio_2).performClick();
        main.findViewById(R.id.radio_0).performClick();
        int tabs = 0;
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof HomeFragment || tab instanceof ToolFragment || tab instanceof MyFragment)) continue;
            assertEquals(!(tab instanceof HomeFragment), tab.isHidden());
            tabs++;
        }
        assertEquals(3, tabs);
    }

    /** Draws every window of the screen, the activity's and the pops', into a PNG. */
    static void saveScreen(File file) throws IOException {
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View first = windows.getRootView(windows.getViewRootNames()[0]);
        Bitmap screen = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.WHITE);
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
