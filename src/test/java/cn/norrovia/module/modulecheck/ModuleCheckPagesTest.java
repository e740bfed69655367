/*
 * Checks the AppLovin and Google Play module-check pages by walking their view trees. texts
 * collects labels depth-first, and click presses the first Button whose text matches exactly and
 * then runs due main-looper work. Each test opens a page with showPanel, drives its buttons,
 * checks what reached the bus, the logs or the page's last text, and finally closes the page.
 */
package cn.norrovia.module.modulecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.norrovia.TestGame;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.module.sdk.AdvTestGame;
import cn.norrovia.module.sdk.ULAdvApplovin;

import com.android.billingclient.api.StandInStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleCheckPagesTest {
    private static List<String> texts(View view, Class<? extends TextView> type, List<String> found) {
        // Button is a TextView, so a TextView walk also collects button labels.
        if (type.isInstance(view)) {
            found.add(((TextView) view).getText().toString());
        }
        // Children are visited in order after their parent, which makes the result a depth-first
        // listing in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static void click(View page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches a label that merely contains the text, so the next line
        // keeps only Buttons whose text is exactly equal.
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof Button) || !((Button) v).getText().toString().equals(text));
        // Clicks the first exact match in layout order and throws if there is none.
        found.get(0).performClick();
        AdvTestGame.idle(0);
    }

    private static String lastText(View page) {
        // The last text in layout order is the page's output area.
        List<String> all = texts(page, TextView.class, new ArrayList<>());
        return all.get(all.size() - 1);
    }

    @Test
    public void appLovinPageShowsTheChosenTabsAdsWithTheirNoticesAndOpensTheDebugger() throws Exception {
        ULAdvApplovin.sdkInitialized = false; // a new process, whichever test ran first
        AdvTestGame g = new AdvTestGame(null, "eventShowApplovin");
        // showPanel attaches the page to the activity's content view.
        View page = new MCULAdvApplovin().showPanel(g.game.get());
        assertSame(g.game.get().findViewById(android.R.id.content), page.getParent());
        assertEquals(List.of("关闭", "默认", "插屏", "视频", "展示广告", "打开Debugger"), texts(page, Button.class, new ArrayList<>()));
        // Skips the first text and compares the title and the status line.
        assertEquals(List.of("Max广告(applovin)", "ULAdvApplovin 已启动"), texts(page, TextView.class, new ArrayList<>()).subList(1, 3));

        for (String tab : new String[]{"视频", "默认", "插屏"}) {
            click(page, tab);
            click(page, "展示广告");
            // Each pass picks a tab, shows an ad, and closes it 1000 ms after it was shown.
            g.closeAfter(1000);
        }
        // Tab 视频 sends type Video, 默认 sends default and 插屏 sends Inter.
        assertEquals(List.of("eventShowApplovin {\"type\":\"Video\"}", "eventShowApplovin {\"type\":\"default\"}",
                "eventShowApplovin {\"type\":\"Inter\"}"), g.events);
        // The default tab shows an Inter ad, so Inter appears twice; each show adds shown, closed
        // and loaded lines.
        assertEquals("Video shown\nVideo closed\nVideo loaded\nInter shown\nInter closed\nInter loaded\n"
                + "Inter shown\nInter closed\nInter loaded\n", lastText(page));

        click(page, "打开Debugger");
        List<String> sdkLogs = AdvTestGame.logs("AppLovinSdk");
        // The debugger button logs under AppLovinSdk, and the last line must report an initialized
        // SDK with a key set.
        assertTrue(sdkLogs.get(sdkLogs.size() - 1).startsWith("mediation debugger shown: initialized=true sdkKey set=true"));
        click(page, "关闭");
        // Closing detaches the page.
        assertNull(page.getParent());
    }

    @Test
    public void googlePlayPageListsThePayPointsPaysOneShowsItsOrderIdAndSetsUpAndReleasesItsView() {
        // Prices are given in micros, and the page shows cents: 990000 divided by 10000 is 99, and
        // 4990000 gives 499.
        StandInStore.addProduct("nv_gems_60", "60 Gems", 990000, "USD");
        StandInStore.addProduct("nv_gems_300", "300 Gems", 4990000, "USD");
        TestGame game = TestGame.start();
        // Waits until the pay module has pushed its prices, so the page can list both products.
        game.await("/c/getDynamicPayInfoResult");
        List<Object> heard = new ArrayList<>();
        for (String event : new String[]{"exentOpenGooglePlayPay", "exentOpenGooglePlayPayCallBack"}) {
            // Listens for both events under their names as they stand; heard keeps their data in
            // arrival order.
            ULEventDispatcher.getInstance().addEventListener(event, 0, (ULEvent.Listener) e -> heard.add(e.data));
        }
        List<String> hooks = new ArrayList<>();
        // The overridden hooks record when the page sets up and releases its pay view.
        MCULGooglePlay page = new MCULGooglePlay() {
            @Override
            public void setupPayView() {
                hooks.add("setup");
            }

            @Override
            public void releasePayView() {
                hooks.add("release");
            }
        };
        View view = page.showPanel(game.controller.get());
        // Opening the page calls setupPayView exactly once.
        assertEquals(List.of("setup"), hooks);
        // Each pay point shows its number, name, id and price, followed by its pay button, and the
        // order-id label comes last and starts empty.
        assertEquals(List.of("google支付", "1: 60 Gems nv_gems_60 price=99", "支付", "2: 300 Gems nv_gems_300 price=499", "支付", "订单号:"),
                texts(view, TextView.class, new ArrayList<>()).subList(1, 7));

        // The first 支付 button belongs to pay point 1.
        click(view, "支付");
        assertTrue(heard.get(0).toString().startsWith("{\"payId\":\"1\""));
        // The order id shown is the data of the callback event.
        assertEquals("订单号:" + heard.get(1), lastText(view));
        // The purchase ends with payCancel in the /c/payResult sent to the game.
        assertEquals("payCancel", game.await("/c/payResult").getString("msg", ""));

        click(view, "关闭");
        assertNull(view.getParent());
        // Closing calls releasePayView once, after setupPayView.
        assertEquals(List.of("setup", "release"), hooks);
    }
}
