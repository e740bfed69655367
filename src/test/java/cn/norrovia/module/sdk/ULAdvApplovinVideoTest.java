/*
 * Checks which notices a rewarded video sends depending on how long it stays open, and which
 * AppsFlyer reports it counts across shows. It also checks that a show fails and a reload follows
 * once the activity has finished.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * ULAdvApplovinVideo reads System.currentTimeMillis, which follows Robolectric's clock only in
 * instrumented packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.norrovia.module.sdk")
public class ULAdvApplovinVideoTest {
    @Test
    public void videoRewardsIsWatchedFromTenSecondsCountsShowsAndReloadsAfterADisplayFailure() throws Exception {
        AdvTestGame g = new AdvTestGame(null, "eventAppsflyerEventReport");
        g.takeNotices();

        g.show("Video");
        // At 16000 ms both rewarded and watched fire. At 9999 ms below, neither fires. At exactly
        // 10000 ms, only watched fires, so watched starts at ten seconds.
        g.closeAfter(16000);
        assertEquals(Arrays.asList("Video shown", "Video rewarded", "Video watched", "Video closed", "Video loaded"), g.takeNotices());
        g.show("Video");
        g.closeAfter(9999);
        assertEquals(Arrays.asList("Video shown", "Video closed", "Video loaded"), g.takeNotices());
        g.show("Video");
        g.closeAfter(10000);
        assertEquals(Arrays.asList("Video shown", "Video watched", "Video closed", "Video loaded"), g.takeNotices());
        String report = "eventAppsflyerEventReport {eventName=";
        // Every show reports Reward_show, and the numbered lowercase reward_show entries appear
        // only after the first and third shows.
        assertEquals(Arrays.asList(report + "Reward_show}", report + "reward_show1}", report + "Reward_show}",
                report + "Reward_show}", report + "reward_show3}"), g.events);

        // Finishing the game activity makes the next show fail with code -2, and a reload follows.
        g.game.get().finish();
        g.show("Video");
        assertEquals(Arrays.asList("Video showFailed MaxError{code=-2, message=activity missing or finishing}", "Video loaded"),
                g.takeNotices());
    }
}
