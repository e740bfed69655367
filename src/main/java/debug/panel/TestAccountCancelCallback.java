/*
 * Cancel handler for the test-statistics dialog. It unchecks the switch, and the switch's
 * check-change callback then records the setting as off.
 */
package debug.panel;

import android.view.View;

import cn.norrovia.utils.DialogHelper;

public class TestAccountCancelCallback implements DialogHelper.ClickCallback {
    public final TestAccountSwitchListener listener;

    public TestAccountCancelCallback(TestAccountSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.toggle.setChecked(false);
    }
}
