/*
 * Confirm handler for the cop dialog. It stores the enabled flag and the panel's current address
 * in ul_mc_config, and leaves the switch checked.
 */
package debug.panel;

import android.view.View;

import cn.norrovia.utils.DialogHelper;
import cn.norrovia.utils.PrefsHelper;

public class TestCopConfirmCallback implements DialogHelper.ClickCallback {
    public final TestCopSwitchListener listener;

    public TestCopConfirmCallback(TestCopSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.getInstance().putBoolean(
                listener.activity,
                "ul_mc_config",
                "isTestCopOpen",
                true
        );

        // The address is read from the panel at the moment of the click.
        PrefsHelper.getInstance().putString(
                listener.activity,
                "ul_mc_config",
                "testCopAddr",
                listener.panel.copAddr
        );
    }
}
