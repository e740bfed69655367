/*
 * Runs the example game as a JUnit test under Robolectric. It opens four local servers on ports
 * 18080 to 18083, registers two products with StandInStore, and builds the game activity. It then
 * pumps the main looper before pausing, stopping and destroying the activity.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.StandInStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.CopServer;
import server.MailServer;
import server.SdkServer;
import server.StatisticsServer;

/**
 * Starts the stand-in servers on 127.0.0.1 and the example game under Robolectric:
 * mvn -q test -Dtest=GameStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        new SdkServer(18080);
        new MailServer(18081);
        new StatisticsServer(18082);
        new CopServer(18083);
        // The Play products behind the config's Google Play pay points.
        StandInStore.addProduct("nv_gems_60", "60 Gems", 990000, "USD");
        StandInStore.addProduct("nv_gems_300", "300 Gems", 4990000, "USD");
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        // Twenty rounds of a 100 ms sleep and a main-looper idle give replies about two seconds to
        // arrive, and let the work they post to the main thread run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        game.pause().stop().destroy();
    }
}
