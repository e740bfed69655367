/*
 * Exercises the debug panels on a started test game activity: event statistics, parameter info,
 * test account and test cop address. StatisticsServer and CopServer listen on fixed local ports
 * that match the panels' addresses, so saving a panel's settings and starting the game again can
 * be checked end to end. Widgets are found by walking the view tree depth first and taking the nth
 * of a type, so the tests rely on the order the panels lay widgets out. Dialogs are read from
 * Robolectric's record of the latest AlertDialog after idling the main looper.
 */
package debug.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import cn.norrovia.TestGame;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.ULConfig;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.PrefsHelper;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.CopServer;
import server.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelsTest {
    /**
     * The preference file the panels save their switches, addresses and ids into.
     */
    private static final String PREFS = "ul_mc_config";
    private final PrefsHelper prefs = PrefsHelper.getInstance();
    private StatisticsServer statistics;
    private CopServer cop;
    private Activity activity;

    @Before
    public void start() throws Exception {
        // These ports must match the addresses the panels show and the paths the tests read
        // uploads from.
        statistics = new StatisticsServer(18082);
        cop = new CopServer(18083);
        activity = TestGame.start().controller.get();
    }

    @After
    public void stopServers() {
        statistics.stop();
        cop.stop();
    }

    /**
     * Visits the parent before its children, in child order, and appends to found and returns it.
     * Index n of the result is therefore the nth match in layout order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Throws IndexOutOfBoundsException when there are fewer than index + 1 matches.
     */
    private static <T extends View> T at(View view, Class<T> type, int index) {
        return all(view, type, new ArrayList<T>()).get(index);
    }

    private static AlertDialog latestDialog() {
        // Idling first lets a dialog posted to the main looper be shown before the latest one is
        // asked for.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * which is an AlertDialog button constant. Idling afterwards runs the click's posted work
     * before the test checks state.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventStatsPanelListsEachTypesNames() {
        // Changes of 30, 30 and -10 under one name add up to count=3, change=50, which the first
        // row's first item shows.
        for (String change : new String[]{"30", "30", "-10"}) {
            ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", new String[]{"1", "coinChange", "gold", "1", change, "shop", "0"});
        }
        // A level completion with 42 in its last field gives the 1-1 item with time=42 in the
        // fourth row.
        ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", new String[]{"1", "levelComplete", "1-1", "1", "win", "", "", "", "", "", "0", "42"});
        View panel = new EventStatsPanel().showPanel(activity);
        List<Spinner> rows = all(panel, Spinner.class, new ArrayList<Spinner>());
        // One spinner per event type. A type with no events lists 无 as its only item, as the fifth
        // row shows.
        assertEquals(7, rows.size());
        assertEquals("gold:【count=3,change=50】", rows.get(0).getAdapter().getItem(0));
        assertEquals("无", rows.get(4).getAdapter().getItem(0));
        assertEquals("1-1:【count=1,time=42】", rows.get(3).getAdapter().getItem(0));
    }

    @Test
    public void paramInfoPanelShowsOneParameterPerLine() {
        View panel = new ParamInfoPanel().showPanel(activity);
        // The second TextView holds the parameters, and its line count must equal sdkConfig's size
        // exactly.
        List<String> lines = Arrays.asList(at(panel, TextView.class, 1).getText().toString().split("\n"));
        assertEquals(NorroViaManager.sdkConfig.size(), lines.size());
        assertTrue(lines.contains("game_id=1001"));
        assertTrue(lines.contains("n_sdk_ul_email_switch=1"));
    }

    @Test
    public void closeTakesEachPanelAwayAndBuildingAgainGivesTheSameView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Each panel must attach its view directly to the content frame, give back the same view
        // when built again, and have a close button as its first Button that detaches it.
        for (BasePanel panel : new BasePanel[]{new EventStatsPanel(), new ParamInfoPanel(), new TestAccountPanel(), new TestCopPanel()}) {
            View view = panel.showPanel(activity);
            assertSame(content, view.getParent());
            assertSame(view, panel.buildView(activity));
            Button close = at(view, Button.class, 0);
            assertEquals("关闭", close.getText().toString());
            close.performClick();
            assertNull(view.getParent());
        }
    }

    @Test
    public void switchOnWithAnEmptyFieldAlertsAndTurnsOff() {
        View account = new TestAccountPanel().showPanel(activity);
        // The id is the second EditText. Emptying it before switching on must raise an alert, flip
        // the switch back off and leave the saved flag false.
        at(account, EditText.class, 1).setText("");
        Switch accountSwitch = at(account, Switch.class, 0);
        accountSwitch.setChecked(true);
        assertEquals("测试id不能为空", messageOf(latestDialog()));
        assertFalse(accountSwitch.isChecked());
        assertFalse(prefs.getBoolean(activity, PREFS, "isTestAccountOpen", false));

        View copPanel = new TestCopPanel().showPanel(activity);
        // In this panel the address is the first EditText.
        at(copPanel, EditText.class, 0).setText("");
        Switch copSwitch = at(copPanel, Switch.class, 0);
        copSwitch.setChecked(true);
        assertEquals("测试地址不能为空", messageOf(latestDialog()));
        assertFalse(copSwitch.isChecked());
    }

    @Test
    public void testAccountPanelConfirmStoresCancelTurnsOffAndEditsWhileOnAreSaved() {
        TestAccountPanel panel = new TestAccountPanel();
        View view = panel.showPanel(activity);
        EditText addr = at(view, EditText.class, 0);
        // The defaults: the address points at the statistics server on port 18082, and the third
        // field holds the user id.
        assertEquals("http://127.0.0.1:18082/test/accounttask", addr.getText().toString());
        assertEquals("nv-test-user", at(view, EditText.class, 2).getText().toString());
        addr.setText("http://127.0.0.1:18082/qa");
        Switch toggle = at(view, Switch.class, 0);

        toggle.setChecked(true);
        // Switching on asks for confirmation, quoting the edited address and the id field's value.
        assertTrue(messageOf(latestDialog()).endsWith("测试地址：http://127.0.0.1:18082/qa;测试id：nv-test-1001"));
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(toggle.isChecked());
        // Reading with a default of true proves that false was actually stored, not merely left
        // absent.
        assertFalse(prefs.getBoolean(activity, PREFS, "isTestAccountOpen", true));

        toggle.setChecked(true);
        // Confirming stores the flag, the edited address and the id.
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean(activity, PREFS, "isTestAccountOpen", false));
        assertEquals("http://127.0.0.1:18082/qa", prefs.getString(activity, PREFS, "testAccountAddr", null));
        assertEquals("nv-test-1001", prefs.getString(activity, PREFS, "testAccountId", null));
        // With the switch on, an edit to the user id field is saved at once, without another
        // confirmation.
        at(view, EditText.class, 2).setText("qa-user");
        assertEquals("qa-user", prefs.getString(activity, PREFS, "testUserId", null));

        // A fresh panel reads its switch and fields back from the preferences.
        View again = new TestAccountPanel().buildView(activity);
        assertTrue(at(again, Switch.class, 0).isChecked());
        assertEquals("qa-user", at(again, EditText.class, 2).getText().toString());

        // Restarting picks up the saved address, so an account event is uploaded under the /qa
        // path carrying the edited user id.
        TestGame.start();
        ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", new String[]{"1", "commonEvent", "open"});
        TestGame.idleUntil(() -> statistics.uploads.containsKey("/qa"));
        assertEquals("qa-user", statistics.uploads.get("/qa").get(0).getString("userId", ""));
    }

    @Test
    public void testCopPanelConfirmStoresTheAddressThatTheNextStartReads() {
        View view = new TestCopPanel().showPanel(activity);
        assertEquals("http://192.168.1.101/android/getdatadebug/", at(view, EditText.class, 0).getText().toString());
        at(view, EditText.class, 0).setText("http://127.0.0.1:18083/test-cop");
        Switch toggle = at(view, Switch.class, 0);
        toggle.setChecked(true);
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(toggle.isChecked());
        // The default of true again shows that false was stored.
        assertFalse(prefs.getBoolean(activity, PREFS, "isTestCopOpen", true));

        toggle.setChecked(true);
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean(activity, PREFS, "isTestCopOpen", false));
        // The config served for the saved address and game id carries cv 9.9. The restart must
        // fetch it for ULConfig to report that value.
        cop.configs.put("/test-cop?gameId=1001", new JsonObject().add("cv", "9.9"));
        TestGame.start();
        assertEquals("9.9", ULConfig.getCv());
    }
}
