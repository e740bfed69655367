/*
 * Builds a debug form with a close button, a switch and one address field for the cop setting. The
 * saved flag and address are read from ul_mc_config. The address is kept in copAddr, which
 * TestCopSwitchListener validates and TestCopConfirmCallback saves. Edits here only update copAddr
 * and are never written to preferences directly. The view is built once and cached in rootView.
 */
package debug.panel;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import cn.norrovia.utils.PrefsHelper;

import k.ViewBuilder;

/**
 * 测试cop面板
 */
public class TestCopPanel extends BasePanel {
    public View rootView;
    /**
     * Starts with the same value used as the stored default; buildView replaces it with the saved
     * address.
     */
    public String copAddr = "http://192.168.1.101/android/getdatadebug/";

    @Override
    public View buildView(Activity activity) {
        if (rootView != null) {
            return rootView;
        }

        // 读取当前配置
        boolean isTestCopOpen = PrefsHelper.getInstance().getBoolean(activity, "ul_mc_config", "isTestCopOpen", false);
        final String savedCopAddr = PrefsHelper.getInstance().getString(activity, "ul_mc_config", "testCopAddr", "http://192.168.1.101/android/getdatadebug/");
        // Syncs the field with the loaded value so the switch listener sees that address before
        // any typing.
        copAddr = savedCopAddr;

        ScrollView mainScrollView = ViewBuilder.createScrollView(activity);

        // 主布局
        ViewGroup layout = ViewBuilder.createLinearLayout(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 关闭按钮
        View close = ViewBuilder.createButton(activity, "关闭", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(rootView);
            }
        });
        layout.addView(close);

        // 开关布局
        ViewGroup switchLayout = ViewBuilder.createRowLayout(activity);
        TextView title = ViewBuilder.createTextView(activity, "测试cop");
        title.setGravity(Gravity.LEFT);
        Pair<ViewGroup, Switch> copSwitch = ViewBuilder.createSwitch(activity, "测试cop开关", 1);
        final Switch switchCop = copSwitch.second;
        // The saved state is restored before the listener is attached, so an already-enabled
        // setting does not reopen the confirm dialog.
        switchCop.setChecked(isTestCopOpen);
        // The listener receives this panel so it can read copAddr when the switch changes.
        switchCop.setOnCheckedChangeListener(new TestCopSwitchListener(this, activity, switchCop));

        switchLayout.addView(title);
        switchLayout.addView(copSwitch.first);

        // 地址输入框
        ViewGroup copAddrLayout = ViewBuilder.createRowLayout(activity);
        TextView copAddrTitle = ViewBuilder.createTextView(activity, "测试cop地址");
        copAddrTitle.setGravity(Gravity.LEFT);
        final EditText copAddrField = ViewBuilder.createEditText(activity, "输入测试cop地址", 3, false);
        copAddrField.setBackgroundColor(Color.WHITE);
        copAddrField.setTextColor(Color.BLACK);
        // The field is filled before the watcher is added, so loading the value does not fire the
        // watcher.
        copAddrField.setText(savedCopAddr);
        copAddrField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                copAddr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the in-memory value changes here. A new address reaches preferences only
                // when the switch is turned on and the dialog is confirmed.
                copAddr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        copAddrLayout.addView(copAddrTitle);
        copAddrLayout.addView(copAddrField);

        layout.addView(switchLayout);
        layout.addView(copAddrLayout);

        mainScrollView.addView(layout);
        rootView = mainScrollView;
        return mainScrollView;
    }
}
