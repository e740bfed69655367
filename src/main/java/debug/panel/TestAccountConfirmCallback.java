/*
 * Confirm handler for the test-statistics dialog. It writes the enabled flag and the panel's
 * current address, id and user id into the ul_mc_config preferences, and leaves the switch
 * checked.
 */
package debug.panel;

import android.view.View;

import cn.norrovia.utils.DialogHelper;
import cn.norrovia.utils.PrefsHelper;

public class TestAccountConfirmCallback implements DialogHelper.ClickCallback {
    public final TestAccountSwitchListener listener;

    public TestAccountConfirmCallback(TestAccountSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The values come from the panel's fields at the moment of the click.
        PrefsHelper.getInstance().putBoolean(listener.activity, "ul_mc_config", "isTestAccountOpen", true);
        PrefsHelper.getInstance().putString(listener.activity, "ul_mc_config", "testAccountAddr", listener.panel.accountAddr);
        PrefsHelper.getInstance().putString(listener.activity, "ul_mc_config", "testAccountId", listener.panel.accountId);
        PrefsHelper.getInstance().putString(listener.activity, "ul_mc_config", "testUserId", listener.panel.userId);
    }
}
