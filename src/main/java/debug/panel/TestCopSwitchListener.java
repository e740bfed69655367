/*
 * Handles the cop switch. Turning it on requires a non-empty address and then asks for
 * confirmation. Turning it off stores isTestCopOpen as false at once.
 */
package debug.panel;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.norrovia.utils.DialogHelper;
import cn.norrovia.utils.PrefsHelper;
import cn.norrovia.utils.ULTool;

/**
 * 测试cop开关监听
 */
public class TestCopSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TestCopPanel panel;
    public final Activity activity;
    public final Switch toggle;

    public TestCopSwitchListener(TestCopPanel panel, Activity activity, Switch toggle) {
        this.panel = panel;
        this.activity = activity;
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (panel.copAddr == null || "".equals(panel.copAddr)) {
                ULTool.showAlert(activity, "测试界面", "测试地址不能为空");
                // Unchecking calls this method again with false, so rejecting an empty address
                // also stores the disabled flag.
                toggle.setChecked(false);
                return;
            }
            // The dialog only shows the address. Saving happens in the confirm callback, and
            // cancelling unchecks the switch.
            DialogHelper.getInstance().showConfirmDialog(activity, "开启测试cop功能，会修改cop请求地址，修改将在下次启动时生效,请检查测试地址：" + panel.copAddr, "取消", "确定",
                    new TestCopCancelCallback(this),
                    new TestCopConfirmCallback(this));
        } else {
            PrefsHelper.getInstance().putBoolean(activity, "ul_mc_config", "isTestCopOpen", false);
        }
    }
}
