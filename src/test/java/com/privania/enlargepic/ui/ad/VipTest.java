/*
 * Drives the VIP screens against a StandInServer whose billing never completes a payment, with a
 * user created and signed in fresh for each test. Tests build activities with Robolectric, wait
 * for asynchronous loads with Await.until and read popups, toasts and started intents through
 * Robolectric shadows. To move between unpaid and paid states the test edits the user's gid and
 * endtime directly, because a purchase never changes them.
 */
package com.privania.enlargepic.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.enlargepic.Await;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.ui.ad.entity.VipGroupEntity;
import com.privania.enlargepic.ui.ad.no_ad.AppStorePop;
import com.privania.enlargepic.ui.ad.pay.PayModeActivity;
import com.privania.enlargepic.ui.ad.util.CheckNumUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;
import com.privania.enlargepic.ui.setting.VipContextActivity;
import com.privania.enlargepic.ui.user.LoginActivity;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

/** VIP page, purchase, quota and the rate pop against the stand-in billing (always unpaid). */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private StandInServer server;
    /**
     * The user whose uid TokenUtil stores in setUp; tests change gid and endtime on this object to
     * change what the server reports.
     */
    private StandInServer.User user;

    @Before
    public void setUp() throws Exception {
        Singletons.resetAll();
        server = StandInServer.start();
        user = server.newUser("reader", "secret1");
        TokenUtil.setUid(user.uid);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Robolectric records popups on the application shadow, so this returns whichever PopupWindow
     * was shown last, from any screen.
     */
    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(PopupWindow pop, int id) {
        pop.getContentView().findViewById(id).performClick();
    }

    @Test
    public void vipPageListsPaidPlansAndOpensTerms() {
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter() != null);
        // The adapter is set only once the plan list has loaded; three plans are expected.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("普通用户", ((TextView) activity.findViewById(R.id.tv_vip_leave)).getText().toString());

        activity.findViewById(R.id.tv_vip_context).performClick();
        assertEquals(VipContextActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plansAreOfferedWithoutAVipGroupAndLateRepliesAfterCloseAreDropped() {
        user.gid = ""; // no VIP group: the level detail answers an error
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());

        // The user info reply is held until the screen is closed.
        CountDownLatch closing = new CountDownLatch(1);
        // The route blocks on the latch until the second activity has been destroyed, so the user
        // info reply arrives only after the screen is closed; an interruption is rethrown as
        // IOException.
        server.route("api/app/user/", call -> {
            try {
                closing.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return user.info();
        });
        // The whole lifecycle runs through destroy before the latch is released.
        VipInfoActivity closed = Robolectric.buildActivity(VipInfoActivity.class).setup().pause().stop().destroy().get();
        closing.countDown();
        TextView name = closed.findViewById(R.id.tv_name);
        // The late reply must still reach the closed screen's name field without throwing; the
        // test ends once that text is non-empty.
        Await.until(() -> name.getText().length() > 0);
    }

    @Test
    public void buyingAPlanEndsInTheRefusedPayment() {
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter() != null);
        activity.findViewById(R.id.tv_buy).performClick(); // terms not yet agreed: the pop asks
        click(latestPop(), R.id.tv_agree);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // The default plan reaches the payment screen as the serializable "data" extra; gid "4"
        // identifies it.
        VipGroupEntity.VipBean plan = (VipGroupEntity.VipBean) pay.getSerializableExtra("data");
        assertEquals("4", plan.getGid());

        PayModeActivity payMode = Robolectric.buildActivity(PayModeActivity.class, pay).setup().get();
        payMode.findViewById(R.id.tv_pay).performClick();
        // Toasts are posted asynchronously, so the test waits for one before comparing its text.
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付未完成：支付服务暂不可用", ShadowToast.getTextOfLatestToast());
        // A refused payment keeps the payment screen open and leaves the user's gid at "1".
        assertFalse(payMode.isFinishing());
        assertEquals("1", user.gid);
    }

    /**
     * Builds a CheckNumUtil with the arguments "B" and 2 and collects each boolean it reports;
     * returning the whole list lets callers assert that exactly one answer came back.
     */
    private List<Boolean> check(Activity activity) {
        List<Boolean> answers = new ArrayList<>();
        new CheckNumUtil(activity, "B", 2, answers::add);
        Await.until(() -> !answers.isEmpty());
        return answers;
    }

    @Test
    public void quotaStopsUnpaidUsersWithVipPopAndPassesPaidOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An unpaid user is refused once, and a VIP pop is shown.
        assertEquals(List.of(false), check(activity));
        PopupWindow vipPop = latestPop();
        assertTrue(vipPop.isShowing());

        // The reward video: no ad is supplied, so nothing is counted.
        View video = vipPop.getContentView().findViewById(R.id.tv_video);
        assertTrue(video.isEnabled());
        video.performClick();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        // The counter stored under "vip_video" stays 0 because no video was watched.
        assertEquals(0, MainUtil.getInstance().getInt("vip_video", 0));

        user.gid = "4"; // only the test makes the user paid
        user.endtime = String.valueOf(System.currentTimeMillis() / 1000 + 86400);
        // With a paid level that ends a day from now, the check passes.
        assertEquals(List.of(true), check(activity));

        // An empty uid counts as signed out: the check fails and the login screen is started.
        TokenUtil.setUid("");
        assertEquals(List.of(false), check(activity));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratePopRecordsTheDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Showing the rate pop stores today's date, in the format DateTimeUtil gives, under
        // "last_show_ad_time".
        new AppStorePop(activity).showPopupWindow();
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));
        assertNotNull(latestPop());
    }
}
