/*
 * Cancel handler for the cop dialog. Unchecking the switch calls TestCopSwitchListener again with
 * false, which stores isTestCopOpen as false.
 */
package debug.panel;

import android.view.View;

import cn.norrovia.utils.DialogHelper;

public class TestCopCancelCallback implements DialogHelper.ClickCallback {
    public final TestCopSwitchListener listener;

    public TestCopCancelCallback(TestCopSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.toggle.setChecked(false);
    }
}
