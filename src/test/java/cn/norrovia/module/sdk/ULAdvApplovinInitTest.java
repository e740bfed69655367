/*
 * Checks that the AppLovin ad module, started together with ULT3Gdpr, first asks for GDPR consent
 * and starts nothing until the consent callback arrives. It then initializes the AppLovin and
 * TikTok SDKs once with the configured keys, loads both ad types and can open the mediation
 * debugger. All traffic goes through the shared ULEventDispatcher, and AdvTestGame records the
 * dispatched events and a log for each SDK.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.norrovia.events.ULEventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ULAdvApplovinInitTest {
    @Test
    public void initWaitsForT3GdprConsentRunsOnceWithTheConfigKeysAndOpensTheDebugger() throws Exception {
        AdvTestGame g = new AdvTestGame("ULAdvApplovin,ULT3Gdpr", "eventCheckT3GdprConsent");
        assertEquals(Arrays.asList("eventCheckT3GdprConsent null"), g.events);
        assertTrue(AdvTestGame.logs("AppLovinSdk").isEmpty());

        // The callback is sent twice, and the single initialize line below shows that the second
        // one starts nothing.
        ULEventDispatcher.getInstance().dispatchEvent("eventCheckT3GdprConsentCallback", null);
        ULEventDispatcher.getInstance().dispatchEvent("eventCheckT3GdprConsentCallback", null);
        // Idling lets the initialization and the ad loads run before the logs are read.
        AdvTestGame.idle(0);
        assertEquals(Arrays.asList("initialize sdkKey=nv-local-applovin-sdk-key-0001 mediationProvider=max"),
                AdvTestGame.logs("AppLovinSdk"));
        assertEquals(Arrays.asList("initialized appId=7300000000000000001 package=cn.norrovia secret set=true"),
                AdvTestGame.logs("TikTokBusinessSdk"));
        assertEquals(Arrays.asList("Inter loaded", "Video loaded"), g.notices);

        ULEventDispatcher.getInstance().dispatchEvent("eventShowApplovinDebugger", null);
        List<String> logs = AdvTestGame.logs("AppLovinSdk");
        assertEquals(2, logs.size());
        assertTrue(logs.get(1).startsWith("mediation debugger shown: initialized=true sdkKey set=true"));
    }
}
