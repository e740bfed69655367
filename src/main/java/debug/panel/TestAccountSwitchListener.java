/*
 * Handles the test-statistics switch. Turning it on checks that the address, id and user id are
 * all non-empty, then asks for confirmation. Turning it off writes the disabled flag at once.
 */
package debug.panel;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.norrovia.utils.DialogHelper;
import cn.norrovia.utils.PrefsHelper;
import cn.norrovia.utils.ULTool;

/**
 * 测试账号开关监听
 */
public class TestAccountSwitchListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * The panel supplies the field values. toggle is the same switch this listener watches, and the
    * dialog callbacks reuse it.
    */
   public final TestAccountPanel panel;
   public final Activity activity;
   public final Switch toggle;

    public TestAccountSwitchListener(TestAccountPanel panel, Activity activity, Switch toggle){
        this.panel = panel;
        this.activity = activity;
        this.toggle = toggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each failed check shows an alert and unchecks the switch. That uncheck calls this method
        // again with false, so the disabled flag is written.
        if (isChecked) {
            if (panel.accountAddr == null || "".equals(panel.accountAddr)) {
                ULTool.showAlert(activity, "测试界面", "测试地址不能为空");
                toggle.setChecked(false);
                return;
            }
            if (panel.accountId == null || "".equals(panel.accountId)) {
                ULTool.showAlert(activity, "测试界面", "测试id不能为空");
                toggle.setChecked(false);
                return;
            }
            if (panel.userId == null || "".equals(panel.userId)) {
                ULTool.showAlert(activity, "测试界面", "测试用户id不能为空");
                toggle.setChecked(false);
                return;
            }
            // Nothing is saved at this point. The flag and values are written only if the user
            // confirms; cancelling unchecks the switch.
            DialogHelper.getInstance().showConfirmDialog(activity, "开启测试统计功能，会将数据上传至测试服务器，请谨慎开启，策略将在下次启动时生效,请检查测试地址：" + panel.accountAddr + ";测试id：" + panel.accountId, "取消", "确定", new TestAccountCancelCallback(this), new TestAccountConfirmCallback(this));
        } else {
            PrefsHelper.getInstance().putBoolean(activity, "ul_mc_config", "isTestAccountOpen", false);
        }
    }
}
