/*
 * Checks the two asynchronous answers the ad code gives against a StandInServer started fresh for
 * each test: whether the signed-in user counts as VIP, and whether an ad or feature switch is on.
 * Each helper builds a VipUtil or AdSwitchUtil, collects the callback value into the shared
 * answers list, waits until one arrives and returns the first. Singletons.resetAll runs before the
 * server starts, so no cached user or client carries over from an earlier test.
 */
package com.privania.enlargepic.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privania.enlargepic.Await;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The ad switches and the VIP check every screen waits for, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SwitchesTest {

    private StandInServer server;
    private Context context;
    /**
     * Shared by both helpers and cleared before each request, so answers.get(0) is always the
     * reply to that request and its size shows how often the callback fired.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Singletons.resetAll();
        context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean vip() {
        answers.clear();
        new VipUtil(context, isVip -> {
            // The callback must arrive on the main thread; the assertion fails the test otherwise.
            assertTrue(Await.onMain());
            answers.add(isVip);
        });
        Await.until(() -> !answers.isEmpty());
        return answers.get(0);
    }

    private boolean adSwitch(boolean isAd) {
        answers.clear();
        // The id "20607" is passed as is; isAd chooses whether a VIP status may turn the switch
        // off.
        new AdSwitchUtil(context, "20607", isAd, (entity, show) -> {
            assertTrue(Await.onMain());
            answers.add(show);
        });
        Await.until(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void vipOnlyForAPaidLevelThatHasNotEnded() {
        assertEquals(false, vip()); // signed out

        StandInServer.User user = server.newUser("reader", "secret1");
        TokenUtil.setUid(user.uid);
        assertEquals(false, vip()); // the free level: billing is unpaid

        // endtime is in epoch seconds: now plus 86400 is one day ahead, so the paid level has not
        // ended, and minus 86400 puts it one day in the past.
        user.gid = "4"; // the test, not the app, makes this user paid
        user.endtime = String.valueOf(System.currentTimeMillis() / 1000 + 86400);
        assertEquals(true, vip());
        user.endtime = String.valueOf(System.currentTimeMillis() / 1000 - 86400);
        assertEquals(false, vip());
        user.gid = "6"; // never ends
        assertEquals(true, vip());
        // The last vip() call fired its callback exactly once.
        assertEquals(1, answers.size());

        // With the server down the VIP check answers false instead of failing.
        server.stop();
        assertEquals(false, vip());
    }

    @Test
    public void switchesAreOnUnlessServerIsDownOrAdsAreOffForVip() {
        assertEquals(true, adSwitch(false));
        assertEquals(true, adSwitch(true)); // signed out: not VIP, the ad shows

        StandInServer.User user = server.newUser("reader", "secret1");
        user.gid = "6";
        TokenUtil.setUid(user.uid);
        assertEquals(false, adSwitch(true)); // a VIP sees no ad
        assertEquals(true, adSwitch(false)); // but feature switches stay on

        // Without a server even a feature switch reads as off.
        server.stop();
        assertEquals(false, adSwitch(false));
    }
}
