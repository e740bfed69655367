/*
 * Starts the ad module with no active network, so both ad loads fail with code -1. Showing an
 * interstitial that is not ready fails and triggers another load. Once the network is restored,
 * the pending loads succeed within five seconds of simulated time.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ULAdvApplovinRetryTest {
    @Test
    public void showBeforeReadyFailsAndLoadsAgainAndFailedLoadsAreRetried() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The original network info is kept so that it can be restored once the failures have been
        // seen.
        shadowOf(cm).setActiveNetworkInfo(null);
        AdvTestGame g = new AdvTestGame(null);
        String noNetwork = " MaxError{code=-1, message=no network}";
        assertEquals(Arrays.asList("Inter loadFailed" + noNetwork, "Video loadFailed" + noNetwork), g.takeNotices());

        g.show("Inter");
        assertEquals(Arrays.asList("Inter showFailed adv not ready", "Inter loadFailed" + noNetwork), g.takeNotices());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Both retried loads succeed within 5000 ms; the video load is reported before the
        // interstitial load.
        AdvTestGame.idle(5000);
        assertEquals(Arrays.asList("Video loaded", "Inter loaded"), g.takeNotices());
        g.show("Inter");
        assertEquals(Arrays.asList("Inter shown"), g.takeNotices());
    }
}
