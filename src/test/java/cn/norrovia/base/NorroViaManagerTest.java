package cn.norrovia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import cn.norrovia.module.sdk.EchoModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NorroViaManagerTest {
    private final List<String> received = new ArrayList<>();

    private ActivityController<Activity> startGame(String moduleList) {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).create();
        NorroViaManager.init(game.get(), (cmd, data) -> received.add(cmd + " " + data));
        if (moduleList != null) {
            NorroViaManager.sdkConfig.set("moduleList", moduleList);
            NorroViaManager.startModules();
        }
        return game;
    }

    @Test
    public void startReadsTheConfigAndAnswersWithTheInitResult() {
        startGame(null);
        assertEquals("1001", ULConfig.getGameId());
        assertEquals(1, received.size());
        assertTrue(received.get(0), received.get(0).startsWith("/c/initResult {\"code\":1"));
    }

    @Test
    public void commandsReachEveryModuleAndAnswersReachTheGame() {
        startGame("EchoModule, NoSuchModule ,EchoModule");
        assertEquals(2, NorroViaManager.modules.size());
        assertEquals("/c/initResult {\"code\":1,\"isSupportEcho\":true}", received.get(received.size() - 1));

        String cmd = "{\"cmd\":\"/c/ping\",\"data\":{\"n\":1}}";
        NorroViaManager.onJsonRpcCall(cmd);
        for (ULBaseModule module : NorroViaManager.modules) {
            assertEquals(Arrays.asList("init", cmd), ((EchoModule) module).seen);
        }
        assertEquals("/c/echo " + cmd, received.get(received.size() - 1));
    }

    @Test
    public void gameLifecycleAndConfigurationChangesReachTheModules() {
        ActivityController<Activity> game = startGame("EchoModule");
        EchoModule module = (EchoModule) NorroViaManager.modules.get(0);
        game.start().resume();
        assertEquals(game.get(), NorroVia.getCurrentActivity());
        game.pause();
        ULApplication.getInstance().onConfigurationChanged(new Configuration());
        game.stop().destroy();
        assertEquals(Arrays.asList("init", "resume", "pause", "config", "destroy"), module.seen);
        assertTrue(NorroVia.getCurrentActivity() == null);
    }
}
