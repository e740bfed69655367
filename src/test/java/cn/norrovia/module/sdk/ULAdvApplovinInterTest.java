/*
 * Follows one interstitial from load to show to close. A shown ad sends the same 0.008 USD revenue
 * to Adjust, AppsFlyer, Singular, Firebase and the TikTok log, and closing the ad starts the next
 * load.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ULAdvApplovinInterTest {
    @Test
    public void interstitialShowsClosesReloadsAndReportsItsRevenue() throws Exception {
        // The names after the first argument are the events whose dispatches are collected in the
        // events list checked below.
        AdvTestGame g = new AdvTestGame(null, "eventAdjustTrackAdRevenue", "eventAppsflyerTrackAdRevenue",
                "eventSingularTrackAdRevenue", "eventFirebaseLogAdImpressionRevenue");
        assertEquals(Arrays.asList("Inter loaded", "Video loaded"), g.takeNotices());

        g.show("Inter");
        assertEquals(Arrays.asList("Inter shown"), g.takeNotices());
        // Adjust and AppsFlyer receive this identical JSON, while Singular gets a Bundle and
        // Firebase gets its own key names for the same impression.
        String tracked = "{\"source\":\"MAX\",\"revenue\":0.008,\"currency\":\"USD\",\"count\":1,\"network\":\"LocalAdNetwork\","
                + "\"adUnitId\":\"a1b2c3d4e5f60001\",\"placementId\":\"\",\"adType\":\"INTER\"}";
        assertEquals(Arrays.asList("eventAdjustTrackAdRevenue " + tracked, "eventAppsflyerTrackAdRevenue " + tracked,
                "eventSingularTrackAdRevenue Bundle[{currency=USD, revenue=0.008, platform=AppLovin}]",
                "eventFirebaseLogAdImpressionRevenue {\"ad_platform\":\"appLovin\",\"ad_source\":\"LocalAdNetwork\","
                        + "\"ad_format\":\"INTER\",\"ad_unit_name\":\"a1b2c3d4e5f60001\",\"value\":0.008,\"currency\":\"USD\"}"),
                g.events);
        List<String> tiktok = AdvTestGame.logs("TikTokBusinessSdk");
        // The first TikTok log line is its initialization, so the revenue report is the second
        // line, with ad format Interstitial.
        assertEquals(2, tiktok.size());
        assertTrue(tiktok.get(1).contains("{\"revenue\":0.008,"));
        assertTrue(tiktok.get(1).contains("\"ad_unit_id\":\"a1b2c3d4e5f60001\",\"ad_format\":\"Interstitial\""));

        // Closing after 1000 ms of simulated time gives the close notice first and then a fresh
        // load.
        g.closeAfter(1000);
        assertEquals(Arrays.asList("Inter closed", "Inter loaded"), g.takeNotices());
    }
}
