/*
 * Runs the Google Play module against StandInStore and two local servers. It checks what the game
 * hears on /c/payResult for cancelled, rejected and completed pays, that purchases are consumed
 * and uploaded, how the in-app update counter drives the update flow, the store page link, and the
 * product info sent at init and after a configuration change. Products are added before each test,
 * and the servers are stopped afterwards because each one is opened on a fixed port that the next
 * test reuses.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import cn.norrovia.TestGame;
import cn.norrovia.base.ULApplication;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInStore;
import com.eclipsesource.json.JsonObject;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.CopServer;
import server.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class ULGooglePlayTest {
    /**
     * PAY_RESULT is the command that answers each pay; DYNAMIC carries the product list with
     * prices.
     */
    private static final String PAY_RESULT = "/c/payResult", DYNAMIC = "/c/getDynamicPayInfoResult";
    private StatisticsServer statistics;
    private CopServer cop;

    @Before
    public void startStore() throws Exception {
        statistics = new StatisticsServer(18082);
        cop = new CopServer(18083);
        // Prices are in micros: 990000 becomes 0.99 and the displayed $0.99, and 4990000 becomes
        // 4.99.
        StandInStore.addProduct("nv_gems_60", "60 Gems", 990000, "USD");
        StandInStore.addProduct("nv_gems_300", "300 Gems", 4990000, "USD");
    }

    @After
    public void stopServer() {
        statistics.stop();
        cop.stop();
    }

    /**
     * Waits for the first dynamic pay info so the products are loaded before any pay starts.
     */
    private static TestGame startWithProducts() {
        TestGame game = TestGame.start();
        game.await(DYNAMIC);
        return game;
    }

    /**
     * Collects the data of every dispatch of the event, in order; the listener stays registered
     * for the rest of the test.
     */
    private static List<Object> listen(String event) {
        List<Object> heard = new ArrayList<>();
        ULEventDispatcher.getInstance().addEventListener(event, 0, (ULEvent.Listener) e -> heard.add(e.data));
        return heard;
    }

    private static void pay(String event, String payId) {
        ULEventDispatcher.getInstance().dispatchEvent(event, JsonObject.readFrom("{\"payId\":\"" + payId + "\",\"userData\":\"u\"}"));
    }

    /**
     * Builds the expected success answer, where orderId is the value the module dispatched on
     * exentOpenGooglePlayPayCallBack for that pay.
     */
    private static String paid(String payId, Object orderId) {
        return "{\"code\":1,\"msg\":\"paySuccess\",\"payData\":{\"payId\":\"" + payId + "\",\"userData\":\"u\",\"orderId\":\"" + orderId + "\"}}";
    }

    /**
     * Waits until the statistics server holds an /accounttask upload with taskType 2, then returns
     * that upload's data array as strings.
     */
    private List<String> purchaseUpload() {
        TestGame.idleUntil(() -> statistics.uploads.getOrDefault("/accounttask", List.of()).stream()
                .anyMatch(u -> u.getString("taskType", "").equals("2")));
        JsonObject upload = statistics.uploads.get("/accounttask").stream()
                .filter(u -> u.getString("taskType", "").equals("2")).findFirst().get();
        List<String> data = new ArrayList<>();
        upload.get("data").asArray().forEach(v -> data.add(v.asString()));
        return data;
    }

    @Test
    public void payEndsUnpaidAsCancelledAndASecondPayWhileItRunsFailsAtOnceWithTheTip() {
        TestGame game = startWithProducts();
        List<Object> orders = listen("exentOpenGooglePlayPayCallBack");
        List<Object> launches = listen("eventPayLaunchBefore");
        // The first pay stays open. The second, sent while the first runs, gets the in-progress
        // toast and an immediate payFailed, and no order is dispatched for it.
        pay("eventShowChannelPay", "1");
        pay("exentOpenGooglePlayPay", "2");
        assertEquals(GoogleBillingHelper.payInProgressTip, ShadowToast.getTextOfLatestToast());
        assertEquals("{\"code\":0,\"msg\":\"payFailed\",\"payData\":{\"payId\":\"2\",\"userData\":\"u\"}}", game.await(PAY_RESULT).toString());
        assertEquals(1, orders.size());
        // The launch event carries the price converted from micros, 990000 to 0.99.
        assertEquals("{\"productId\":\"nv_gems_60\",\"productName\":\"60 Gems\",\"price\":0.99,\"currency\":\"USD\"}", launches.get(0).toString());

        // Nothing is bought, so after idling the first pay is answered as payCancel with its order
        // id.
        TestGame.idleUntil(() -> Collections.frequency(game.cmds, PAY_RESULT) == 2);
        assertEquals("{\"code\":0,\"msg\":\"payCancel\",\"payData\":{\"payId\":\"1\",\"userData\":\"u\",\"orderId\":\""
                + orders.get(0) + "\"}}", game.await(PAY_RESULT).toString());
        // An unknown pay point fails at once and leaves no pay running.
        pay("exentOpenGooglePlayPay", "9");
        assertEquals("payFailed", game.data.get(game.data.size() - 1).getString("msg", ""));
        assertFalse(ULGooglePlay.payInProgress);
        assertEquals(2, orders.size());
    }

    @Test
    public void aPurchaseTheTestPaysIsConsumedReportedAndAnsweredAsPaid() {
        TestGame game = startWithProducts();
        List<Object> orders = listen("exentOpenGooglePlayPayCallBack");
        pay("exentOpenGooglePlayPay", "2");
        // Buying the product completes the running pay: it is answered as paid, consumed so
        // nothing stays owned, and uploaded.
        Purchase purchase = StandInStore.buy("nv_gems_300");
        assertEquals(paid("2", orders.get(0)), game.await(PAY_RESULT).toString());
        assertTrue(StandInStore.owned.isEmpty());
        // The upload lists taskType 2, the module name, an empty field, the product, success, the
        // store order id, the purchase token and the module's own order id.
        assertEquals(List.of("2", "ULGooglePlay", "", "nv_gems_300", "success", purchase.getOrderId(),
                purchase.getPurchaseToken(), orders.get(0)), purchaseUpload());
        assertFalse(ULGooglePlay.payInProgress);
    }

    @Test
    public void aPurchaseOwnedAtStartIsHandledTheSameWayWithItsRecordedPay() {
        TestGame game = startWithProducts();
        List<Object> orders = listen("exentOpenGooglePlayPayCallBack");
        // The pay is cancelled first and the product bought afterwards, so the purchase stays
        // owned until the next start finds it and answers it as pay 1 with the order id recorded
        // for that pay.
        pay("eventShowChannelPay", "1");
        assertEquals("payCancel", game.await(PAY_RESULT).getString("msg", ""));
        Purchase purchase = StandInStore.buy("nv_gems_60");

        game = TestGame.start();
        assertEquals(paid("1", orders.get(0)), game.await(PAY_RESULT).toString());
        assertTrue(StandInStore.owned.isEmpty());
        assertEquals(purchase.getOrderId(), purchaseUpload().get(5));
    }

    @Test
    public void withAnUpdateTheCounterGrowsAndEveryThirdCheckStartsTheFlowWithoutOneItResets() {
        // Each start checks for the released update and raises the stored counter. A check at
        // count 1 starts a flow, counts 2 and 3 do not, and count 4 starts the second flow.
        AppUpdateManager.releaseUpdate(2);
        List<Integer> flows = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            int checks = i;
            TestGame.start();
            TestGame.idleUntil(() -> updateCount() == checks);
            flows.add(AppUpdateManager.startedFlows.size());
        }
        assertEquals(List.of(1, 1, 1, 2), flows);
        // With no update released, the counter falls back to 0 and no further flow starts.
        AppUpdateManager.releaseUpdate(0);
        TestGame.start();
        TestGame.idleUntil(() -> updateCount() == 0);
        assertEquals(2, AppUpdateManager.startedFlows.size());
    }

    private static int updateCount() {
        // Reads the counter from ULPreferences, giving -1 when it has never been stored.
        return ULPreferences.getInstance().getInt(RuntimeEnvironment.getApplication(), "ULGooglePlay", "check_update_available_count", -1);
    }

    @Test
    public void openAppStoreOpensThisPackagesStorePageAndAnswersTheGame() {
        TestGame game = TestGame.start();
        // The call answers code 1 and starts a VIEW intent for this package's store page.
        assertEquals("{\"code\":1,\"msg\":\"跳转谷歌应用商店成功\"}", game.call("/c/openAppStore", "{}").toString());
        Intent intent = shadowOf(game.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=cn.norrovia", intent.getDataString());
        // Without a store app to open it, the game hears of the failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(0, game.call("/c/openAppStore", "{}").getInt("code", -1));
    }

    @Test
    public void initResultAndDynamicPayInfoCarryThePayPointsAndPricesAndAConfigurationChangeReloadsThem() {
        // The products map to pay points 1 and 2, each with a formatted price, the price in micros
        // and the currency.
        TestGame game = startWithProducts();
        JsonObject init = game.await("/c/initResult");
        assertTrue(init.getBoolean("isSupportOpenAppStore", false));
        assertEquals("nv_gems_300", init.get("payInfo").asObject().get("2").asObject().getString("payCode", ""));
        assertEquals("{\"code\":1,\"msg\":\"success\",\"payInfo\":{"
                + "\"1\":{\"payCode\":\"nv_gems_60\",\"proName\":\"60 Gems\",\"price\":\"$0.99\",\"priceAmountMicros\":990000,\"currency\":\"USD\"},"
                + "\"2\":{\"payCode\":\"nv_gems_300\",\"proName\":\"300 Gems\",\"price\":\"$4.99\",\"priceAmountMicros\":4990000,\"currency\":\"USD\"}}}",
                game.call("/c/getDynamicPayInfo", "{}").toString());

        // The product is changed before the configuration change. sent marks where to start
        // looking, so that the DYNAMIC answer sent at startup is not matched.
        StandInStore.addProduct("nv_gems_60", "60 Edelsteine", 1090000, "EUR");
        int sent = game.cmds.size();
        ULApplication.getInstance().onConfigurationChanged(new Configuration());
        TestGame.idleUntil(() -> game.cmds.subList(sent, game.cmds.size()).contains(DYNAMIC));
        assertEquals("60 Edelsteine", game.await(DYNAMIC).get("payInfo").asObject().get("1").asObject().getString("proName", ""));
    }
}
