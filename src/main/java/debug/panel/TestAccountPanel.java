/*
 * Builds a debug form for test statistics: a close button, an on/off switch, and three text fields
 * for an address, an id and a user id. Initial values come from the ul_mc_config preferences,
 * falling back to ULAccountTask's test defaults, and are copied into the panel's public fields.
 * TestAccountSwitchListener validates those fields and the confirm callback saves them. While the
 * switch is on, each edit is also written straight to preferences. The view is built once and
 * cached in rootView.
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

import cn.norrovia.module.sdk.ULAccountTask;
import cn.norrovia.utils.PrefsHelper;

import k.ViewBuilder;

/**
 * 测试账号面板
 */
public class TestAccountPanel extends BasePanel {
    /**
     * Cached view; once it is set, buildView returns it without reading preferences again.
     */
    public View rootView;
    /**
     * Current field values. TestAccountSwitchListener and TestAccountConfirmCallback read them
     * through their reference to this panel.
     */
    public String accountAddr;
    public String accountId;
    public String userId;

    @Override
    public View buildView(Activity activity) {
        if (rootView != null) {
            return rootView;
        }
        // The stored flag decides whether the switch starts checked; if no flag is stored, the
        // switch starts off.
        boolean isTestAccountOpen = PrefsHelper.getInstance().getBoolean(activity, "ul_mc_config", "isTestAccountOpen", false);
        final String accountAddr = PrefsHelper.getInstance().getString(activity, "ul_mc_config", "testAccountAddr", ULAccountTask.testAccountAddr);
        final String accountId = PrefsHelper.getInstance().getString(activity, "ul_mc_config", "testAccountId", ULAccountTask.testAccountId);
        final String userId = PrefsHelper.getInstance().getString(activity, "ul_mc_config", "testUserId", ULAccountTask.testUserId);
        // Copies the loaded values into the fields so the switch listener can validate them before
        // the user types anything.
        this.accountAddr = accountAddr;
        this.accountId = accountId;
        this.userId = userId;

        ScrollView mainScrollView = ViewBuilder.createScrollView(activity);

        // 主布局
        ViewGroup layout = ViewBuilder.createLinearLayout(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 关闭按钮布局
        View close = ViewBuilder.createButton(activity, "关闭", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(rootView);
            }
        });
        layout.addView(close);

        // 开启测试布局
        ViewGroup switchLayout = ViewBuilder.createRowLayout(activity);
        TextView secondTitle = ViewBuilder.createTextView(activity, "测试统计");
        secondTitle.setGravity(Gravity.LEFT);
        Pair<ViewGroup, Switch> testAccountSwitch = ViewBuilder.createSwitch(activity, "测试统计开关", 1);
        final Switch switchTest = testAccountSwitch.second;
        // Sets the saved state before attaching the listener, so restoring a checked switch does
        // not trigger validation or the confirm dialog.
        switchTest.setChecked(isTestAccountOpen);
        // The listener holds this panel, the activity and the switch, which gives it and its
        // dialog callbacks access to the fields.
        switchTest.setOnCheckedChangeListener(new TestAccountSwitchListener(this, activity, switchTest));


        switchLayout.addView(secondTitle);
        switchLayout.addView(ViewBuilder.createSpace(activity));
        switchLayout.addView(testAccountSwitch.first);

        //  测试地址布局
        ViewGroup accountAddrLayout = ViewBuilder.createRowLayout(activity);
        TextView accountAddrTitle = ViewBuilder.createTextView(activity, "测试统计地址");
        accountAddrTitle.setGravity(Gravity.LEFT);
        final EditText accountAddrField = ViewBuilder.createEditText(activity, "输入测试统计地址", 3, false);
        accountAddrField.setBackgroundColor(Color.WHITE);
        accountAddrField.setTextColor(Color.BLACK);
        // setText runs before the watcher is added, so loading the saved address does not fire the
        // watcher or write preferences.
        accountAddrField.setText(accountAddr);
        accountAddrField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This receives the text before the change; onTextChanged overwrites it with the
                // new text right after.
                TestAccountPanel.this.accountAddr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TestAccountPanel.this.accountAddr = s.toString();
                // Persists only while the switch is on. While it is off, the value stays in the
                // field until the confirm callback saves it.
                if (switchTest.isChecked()) {
                    PrefsHelper.getInstance().putString(activity, "ul_mc_config", "testAccountAddr", TestAccountPanel.this.accountAddr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        accountAddrLayout.addView(accountAddrTitle);
        accountAddrLayout.addView(accountAddrField);

        //  测试id布局
        ViewGroup accountIdLayout = ViewBuilder.createRowLayout(activity);
        TextView accountIdTitle = ViewBuilder.createTextView(activity, "测试统计id");
        accountIdTitle.setGravity(Gravity.LEFT);
        final EditText accountIdField = ViewBuilder.createEditText(activity, "输入测试统计id", 3, false);
        // This text is also set before its watcher is attached, so the initial id is not saved
        // again.
        accountIdField.setText(accountId);
        accountIdField.setBackgroundColor(Color.WHITE);
        accountIdField.setTextColor(Color.BLACK);
        accountIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TestAccountPanel.this.accountId = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TestAccountPanel.this.accountId = s.toString();
                if (switchTest.isChecked()) {
                    PrefsHelper.getInstance().putString(activity, "ul_mc_config", "testAccountId", TestAccountPanel.this.accountId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        accountIdLayout.addView(accountIdTitle);
        accountIdLayout.addView(accountIdField);

        //  测试用户id布局
        ViewGroup userIdLayout = ViewBuilder.createRowLayout(activity);
        TextView userIdTitle = ViewBuilder.createTextView(activity, "测试用户id");
        userIdTitle.setGravity(Gravity.LEFT);
        final EditText userIdField = ViewBuilder.createEditText(activity, "输入测试用户id", 3, false);
        userIdField.setText(userId);
        userIdField.setBackgroundColor(Color.WHITE);
        userIdField.setTextColor(Color.BLACK);
        userIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The user id is tracked only here, from the new text after each change.
                TestAccountPanel.this.userId = s.toString();
                if (switchTest.isChecked()) {
                    // Writes on every change while the switch is on; for example, typing three
                    // characters saves three successive values.
                    PrefsHelper.getInstance().putString(activity, "ul_mc_config", "testUserId", TestAccountPanel.this.userId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        userIdLayout.addView(userIdTitle);
        userIdLayout.addView(userIdField);

        // Rows appear below the close button in this order: switch, address, id, user id.
        layout.addView(switchLayout);
        layout.addView(accountAddrLayout);
        layout.addView(accountIdLayout);
        layout.addView(userIdLayout);

        mainScrollView.addView(layout);
        rootView = mainScrollView;
        return mainScrollView;
    }


}
