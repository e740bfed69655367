/*
 * Drives the Firebase module through the event bus, the dispatcher and the game command channel.
 * What reached analytics is read from the static FirebaseAnalytics.events and params lists, which
 * run in parallel, so one index pairs an event name with its Bundle. Each test starts a fresh
 * TestGame with those lists cleared and no signed-in user, because both are static and outlive a
 * single test. The tests cover game data tasks, online time, ad revenue totals, third-party event
 * reports, checkout, login and user info.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import app.ads.FirebaseAnalyticsReporter;

import cn.norrovia.TestGame;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.events.ULEventBus;
import cn.norrovia.events.ULEventDispatcher;

import com.eclipsesource.json.JsonObject;
import com.firebase.ui.auth.LocalSignInActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ULFirebaseTest {
    private TestGame game;

    @Before
    public void startGame() {
        // The lists are cleared before the game starts, so events logged during startup are still
        // recorded for the test.
        clearLogged();
        // Writing the field directly drops any user left signed in by an earlier test.
        ReflectionHelpers.setField(FirebaseAuth.getInstance(), "currentUser", null);
        game = TestGame.start();
    }

    private static void clearLogged() {
        FirebaseAnalytics.events.clear();
        FirebaseAnalytics.params.clear();
    }

    /**
     * Sends one eventULAccountTask with its string fields in order, as the game would.
     */
    private static void task(String... d) {
        ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", d);
    }

    /**
     * Finds the most recent event with this name by its index in events, so the name must have
     * been logged for the lookup to succeed.
     */
    private static Bundle last(String name) {
        return FirebaseAnalytics.params.get(FirebaseAnalytics.events.lastIndexOf(name));
    }

    /**
     * Copies the Bundle into a TreeMap so the keys print in sorted order and the expected strings
     * do not depend on Bundle ordering.
     */
    private static String logged(Bundle params) {
        Map<String, Object> sorted = new TreeMap<>();
        for (String key : params.keySet()) {
            sorted.put(key, params.get(key));
        }
        return sorted.toString();
    }

    private static int count(String name) {
        return Collections.frequency(FirebaseAnalytics.events, name);
    }

    @Test
    public void gameDataEventsReachAnalyticsAndShortArraysAreOnlyWarned() {
        // After the leading "1" and the type come the fields: for levelComplete they map in order
        // to levelName 1-1, result 1, reason win, data1 to data5, isGuide 0 and time 42.
        task("1", "levelStart", "1-1", "new", "0");
        task("1", "levelComplete", "1-1", "1", "win", "a", "b", "c", "d", "e", "0", "42");
        task("1", "coinChange", "gold", "1", "30", "reward", "0");
        task("1", "commonEvent", "open", "p1", "p2", "0");
        task("1", "itemBuy", "sword", "2", "shop", "0");
        task("1", "buyAction", "noCoin", "gem_pack", "1", "0");
        task("1", "videoPointEvent", "ad1", "2", "0");
        assertEquals(Arrays.asList("levelStart", "levelComplete", "coinChange", "commonEvent", "itemBuy", "buyAction",
                "videoPointEvent"), FirebaseAnalytics.events);
        assertEquals("{data1=a, data2=b, data3=c, data4=d, data5=e, isGuide=0, levelName=1-1, reason=win, result=1, time=42}",
                logged(last("levelComplete")));
        assertEquals("{goodsName=gem_pack, isGuide=0, popReason=noCoin, result=1, resultDesc=购买}", logged(last("buyAction")));

        clearLogged();
        // A single field is too few for every game data type, so none of them reaches analytics
        // and no exception escapes the dispatch.
        for (String type : ULAccountTask.GAME_DATA_TYPES) {
            task("1", type, "x");
        }
        assertTrue(FirebaseAnalytics.events.isEmpty());
    }

    @Test
    public void onlineTimeIsReportedByTimerPauseAndNextStartAfterExit() {
        FirebaseAnalyticsReporter.onlineTimer.cancel(); // the test runs the task itself
        FirebaseAnalyticsReporter.resumeTime -= 20_000; // the clock runs from the start
        // The first tick reports the 20 s added to resumeTime. The next tick finds 0 s and logs
        // nothing. A 24-hour gap is not logged either, leaving one onlineTime event.
        FirebaseAnalyticsReporter.onlineTimerTask.run();
        assertEquals(20, last("onlineTime").getInt("onlineTimeSecond"));
        FirebaseAnalyticsReporter.onlineTimerTask.run(); // 0 s since the last tick
        FirebaseAnalyticsReporter.resumeTime = System.currentTimeMillis() - 24 * 3600_000L;
        FirebaseAnalyticsReporter.onlineTimerTask.run();
        assertEquals(1, count("onlineTime"));

        game.controller.start().resume();
        task("1", "levelStart", "2-1", "new", "0");
        // Backdating the level start by 60 s and the resume by 30 s makes the pause report 30 s
        // online and a levelComplete with result 2 and time 60 for the level still open.
        FirebaseAnalyticsReporter.levelStartTimes.put("2-1", System.currentTimeMillis() - 60_000);
        FirebaseAnalyticsReporter.resumeTime = System.currentTimeMillis() - 30_000;
        game.controller.pause();
        assertEquals(30, last("onlineTime").getInt("onlineTimeSecond"));
        assertEquals("{data1=0, data2=0, data3=0, data4=0, data5=0, isGuide=0, level_id=2-1, reason=应用暂停, result=2, time=60}",
                logged(last("levelComplete")));
        game.controller.resume();
        FirebaseAnalyticsReporter.resumeTime = System.currentTimeMillis() - 45_000;
        game.controller.pause();
        // A second pause logs levelComplete again, this time with 0 instead of another 60 s.
        assertEquals(0, last("levelComplete").getLong("time"));

        game.controller.stop().destroy(); // the pause has reported its 45 s
        clearLogged();
        TestGame next = TestGame.start();
        // The exit went through a pause that already reported its time, so the new start has
        // nothing to report.
        assertEquals(0, count("onlineTime"));
        next.controller.start().resume();
        FirebaseAnalyticsReporter.pauseTime -= 60_000; // the game resumed 45 s ago, after its last pause
        FirebaseAnalyticsReporter.resumeTime = System.currentTimeMillis() - 45_000;
        next.controller.destroy(); // an exit with no pause saves the time since the resume
        clearLogged();
        TestGame.start();
        // The next start reports the 45 s saved at exit. A further start finds nothing saved, so
        // the count stays at one.
        assertEquals(45, last("onlineTime").getInt("onlineTimeSecond"));
        TestGame.start();
        assertEquals(1, count("onlineTime"));
    }

    /**
     * Sends one ad impression through the dispatcher with a fixed platform, source, unit and
     * currency; only the format and the value vary.
     */
    private static void revenue(String format, double value) {
        ULEventDispatcher.getInstance().dispatchEvent("eventFirebaseLogAdImpressionRevenue", new JsonObject()
                .add("ad_platform", "appLovin").add("ad_source", "net").add("ad_format", format)
                .add("ad_unit_name", "u1").add("value", value).add("currency", "USD"));
    }

    @Test
    public void revenueTotalPassesThresholdPerFormatAndRewardCountIsLoggedOnce() {
        // Totals are kept per format. REWARDED 0.008 and INTER 0.004 stay under the threshold,
        // even though together they make 0.012.
        revenue("REWARDED", 0.008);
        revenue("INTER", 0.004);
        assertEquals("{ad_format=INTER, ad_platform=appLovin, ad_source=net, ad_unit_name=u1, currency=USD, value=0.004}",
                logged(last("ad_impression")));
        assertEquals(0, count("Total_Ads_Revenue_001"));
        // The INTER total becomes 0.004 + 0.007 = 0.011, which crosses the threshold and logs
        // Total_Ads_Revenue_001 with that sum. Every impression also logs Ad_Impression_Revenue.
        revenue("INTER", 0.007);
        assertEquals(3, count("Ad_Impression_Revenue"));
        assertEquals(0.011, last("Total_Ads_Revenue_001").getDouble("value"), 1e-6);
        // A further 0.005 raises the INTER total to 0.016, but the threshold event is not logged a
        // second time.
        revenue("INTER", 0.005);
        assertEquals(1, count("Total_Ads_Revenue_001"));

        // ad_reward_count is logged on the third post, with standardLine 3, and not again on the
        // fourth or fifth.
        for (int i = 0; i < 5; i++) {
            ULEventBus.getInstance().post("eventFirebaseLogAdRewardLimitedCount", null);
            assertEquals(i < 2 ? 0 : 1, count("ad_reward_count"));
        }
        assertEquals(3, last("ad_reward_count").getInt("standardLine"));
    }

    @Test
    public void reportEventToThirdUsesEventIdThenEventAndRejectsAnEmptyName() {
        // eventId takes priority over event as the logged name. Every attribute, userData
        // included, becomes a parameter, and the answer echoes userData with the sdk name.
        JsonObject answer = game.call("/c/reportEventToThird",
                "{\"eventId\":\"e1\",\"event\":\"ignored\",\"attributes\":{\"lv\":\"3\",\"stage\":5,\"userData\":\"x\"}}");
        assertEquals("{\"code\":1,\"msg\":\"上报成功\",\"userData\":\"x\",\"sdk\":\"firebase\"}", answer.toString());
        assertEquals("{lv=3, stage=5, userData=x}", logged(last("e1")));
        assertEquals(1, game.call("/c/reportEventToThird", "{\"event\":\"level_up\"}").getInt("code", -1));
        assertEquals(1, count("level_up"));
        // With neither eventId nor event, the call answers code 0 and still echoes userData.
        answer = game.call("/c/reportEventToThird", "{\"attributes\":{\"userData\":\"y\"}}");
        assertEquals("{\"code\":0,\"msg\":\"event name is empty\",\"userData\":\"y\",\"sdk\":\"firebase\"}", answer.toString());
    }

    @Test
    public void payLaunchLogsBeginCheckoutWithOneItem() {
        // A pay launch logs begin_checkout with the price as value and the currency, plus an items
        // array holding one Bundle with the product and quantity 1.
        ULEventBus.getInstance().post("eventPayLaunchBefore",
                JsonObject.readFrom("{\"price\":4.99,\"currency\":\"EUR\",\"productId\":\"gem\",\"productName\":\"Gems\"}"));
        Bundle params = last("begin_checkout");
        Bundle[] items = (Bundle[]) params.getParcelableArray("items");
        assertEquals("4.99 EUR 1", params.getDouble("value") + " " + params.getString("currency") + " " + items.length);
        assertEquals("{currency=EUR, item_id=gem, item_name=Gems, price=4.99, quantity=1}", logged(items[0]));
    }

    /** Posts eventOnUserLogin and, on the screens it opens, signs in or backs out. */
    private void login(String json, boolean signIn) {
        ULEventBus.getInstance().post("eventOnUserLogin", JsonObject.readFrom(json));
        // Robolectric only records started activities, so ULFirebaseUiActivity and the sign-in
        // screen it starts are each built by hand from the recorded intent.
        Intent open = shadowOf(game.controller.get()).getNextStartedActivity();
        ULFirebaseUiActivity ui = Robolectric.buildActivity(ULFirebaseUiActivity.class, open).setup().get();
        Intent signInIntent = shadowOf(ui).getNextStartedActivity();
        LocalSignInActivity screen = Robolectric.buildActivity(LocalSignInActivity.class, signInIntent).setup().get();
        if (signIn) {
            screen.findViewById(android.R.id.button1).performClick();
        } else {
            screen.onBackPressed();
        }
        // The sign-in screen's result code and intent are handed back to the UI activity, which
        // must then be finishing.
        shadowOf(ui).receiveResult(signInIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(ui.isFinishing());
    }

    @Test
    public void loginOpensSignInAndAnswersTheGameOnlyWhenItAsked() {
        List<Object> callbacks = new ArrayList<>();
        ULEventBus.getInstance().register("eventOnUserLoginCallback", 0, e -> callbacks.add(e.data));
        // Without fromGame, a cancelled sign-in answers only the eventOnUserLoginCallback
        // listener, and the game never receives userLoginResult.
        login("{\"userData\":\"a\"}", false);
        assertEquals("[{\"code\":0,\"msg\":\"code=1,msg=com.firebase.ui.auth.FirebaseUiException: sign-in canceled\","
                + "\"userData\":\"a\"}]", callbacks.toString());
        assertFalse(game.cmds.contains("/c/userLoginResult"));

        login("{\"fromGame\":true,\"userData\":\"u\"}", false);
        // With fromGame, the game receives the same payload that the listener got.
        assertEquals(callbacks.get(1), game.await("/c/userLoginResult"));

        login("{\"fromGame\":true,\"userData\":\"u\"}", true);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A successful sign-in answers with the Firebase uid as openId, the configured gameId and
        // channel, and stores the uid in NorroViaManager.userId.
        assertEquals("{\"userData\":\"u\",\"code\":1,\"loginData\":{\"gameId\":\"1001\",\"channel\":\"google_one_percent\","
                + "\"openId\":\"" + uid + "\"}}", game.await("/c/userLoginResult").toString());
        assertEquals(uid, NorroViaManager.userId);

        // Signed in, a login answers at once without the screen.
        ULEventBus.getInstance().post("eventOnUserLogin", JsonObject.readFrom("{\"fromGame\":true,\"userData\":\"v\"}"));
        assertNull(shadowOf(game.controller.get()).getNextStartedActivity());
        assertEquals("v", game.await("/c/userLoginResult").getString("userData", ""));
    }

    @Test
    public void userInfoAnswersTheSignedInUser() {
        // Before any sign-in the answer is code 0. After a local user signs in, it carries the
        // display name as nickName, an empty avatarUrl and gender 0.
        ULEventBus.getInstance().post("eventGetUserInfoMsg", JsonObject.readFrom("{\"userData\":\"q\"}"));
        assertEquals("{\"userData\":\"q\",\"code\":0,\"msg\":\"no user info\"}", game.await("/c/getUserInfoMsgResult").toString());
        FirebaseAuth.getInstance().signInLocalUser("Ann");
        ULEventBus.getInstance().post("eventGetUserInfoMsg", JsonObject.readFrom("{\"userData\":\"q\"}"));
        assertEquals("{\"userData\":\"q\",\"code\":1,\"userInfo\":{\"nickName\":\"Ann\",\"avatarUrl\":\"\",\"gender\":0}}",
                game.await("/c/getUserInfoMsgResult").toString());
    }
}
