/*
 * Tests NorroViaManager against a local config server that is started before and stopped after
 * each test. They check that the configured modules are created in order and that init answers
 * exactly once; that a command reaches every module and an answer reaches the game; and that
 * lifecycle and configuration changes reach the modules. A test that puts a moduleList into
 * cop.configs overrides the config the SDK would otherwise use.
 */
package cn.norrovia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Configuration;

import cn.norrovia.TestGame;
import cn.norrovia.module.sdk.EchoModule;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import server.CopServer;

@RunWith(RobolectricTestRunner.class)
public class NorroViaManagerTest {
    private CopServer cop;

    @Before
    public void startCop() throws Exception {
        // Serves configs by request path and query; the keys used below, such as /cop?gameId=1001,
        // must match what the SDK requests.
        cop = new CopServer(18083);
    }

    @After
    public void stopCop() {
        cop.stop();
    }

    @Test
    public void startCreatesTheConfiguredModulesAndAnswersWithTheInitResult() {
        TestGame game = TestGame.start();
        assertEquals("1001", ULConfig.getGameId());
        String[] names = ULTool.getConfigValue("moduleList", "").split(",");
        // One module per configured name means every name in this config resolves to a module
        // class.
        assertEquals(names.length, NorroViaManager.modules.size());
        for (int i = 0; i < names.length; i++) {
            // Modules keep the order of moduleList.
            assertEquals(names[i], NorroViaManager.modules.get(i).getClass().getSimpleName());
        }
        // First and once; a pay module may push its products' prices after it.
        assertEquals("/c/initResult", game.cmds.get(0));
        assertEquals(1, Collections.frequency(game.cmds, "/c/initResult"));
        // code 1 in the init data is what this start is expected to report.
        assertEquals(1, game.data.get(0).getInt("code", 0));
    }

    @Test
    public void commandsReachEveryModuleAndAnswersReachTheGame() {
        // An unknown name is skipped while the repeated EchoModule gives a second instance, so two
        // modules result.
        cop.configs.put("/cop?gameId=1001", new JsonObject().add("moduleList", "EchoModule, NoSuchModule ,EchoModule"));
        TestGame game = TestGame.start();
        assertEquals(2, NorroViaManager.modules.size());
        // The init data carries the flag EchoModule set in putSupportUserInfo, even though that
        // method returns null.
        assertEquals("{\"code\":1,\"isSupportEcho\":true}", game.data.get(0).toString());

        String cmd = "{\"cmd\":\"/c/ping\",\"data\":{\"n\":1}}";
        NorroViaManager.onJsonRpcCall(cmd);
        for (ULBaseModule module : NorroViaManager.modules) {
            // Each instance first saw init and then the command's whole JSON text, not just its
            // data part.
            assertEquals(Arrays.asList("init", cmd), ((EchoModule) module).seen);
        }
        // Both modules answer with /c/echo; await returns the latest answer, which equals the
        // parsed command.
        assertEquals(JsonObject.readFrom(cmd), game.await("/c/echo"));
    }

    @Test
    public void gameLifecycleAndConfigurationChangesReachTheModules() {
        cop.configs.put("/cop?gameId=1001", new JsonObject().add("moduleList", "EchoModule"));
        TestGame game = TestGame.start();
        EchoModule module = (EchoModule) NorroViaManager.modules.get(0);
        // Resuming makes the activity the SDK's current one.
        game.controller.start().resume();
        assertEquals(game.controller.get(), NorroVia.getCurrentActivity());
        game.controller.pause();
        // Configuration changes reach the modules through ULApplication rather than through the
        // activity.
        ULApplication.getInstance().onConfigurationChanged(new Configuration());
        game.controller.stop().destroy();
        // EchoModule records only these callbacks, so start and stop leave no trace in seen.
        assertEquals(Arrays.asList("init", "resume", "pause", "config", "destroy"), module.seen);
        // Destroying the activity clears the current activity.
        assertNull(NorroVia.getCurrentActivity());
    }
}
