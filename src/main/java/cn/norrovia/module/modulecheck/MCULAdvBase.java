/*
 * Builds the page once and keeps it in rootView, so the started check, configureTabs and the
 * callback listener run only on the first buildView; later calls return the same views.
 * configureTabs must fill tabTitles and tabCodes before the tab row is built. addDebuggerPanel
 * runs after the show button, so its rows come below it. currentTab ties the tab row to the show
 * button: selectTab sets it, and the button looks up its code at click time.
 */
package cn.norrovia.module.modulecheck;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.ULBaseModule;
import cn.norrovia.base.ULLog;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.util.HashMap;
import java.util.Map;

import debug.panel.BasePanel;
import ui.ViewBuilder;

/**
 * Module-check page of an ad module; a caller opens it over an activity with showPanel. It shows the
 * display name, whether the module getAdvName names is started, and a tab per ad type
 * (configureTabs). "展示广告" sends the module's show event, "eventShow" + getPlatformName(), with
 * the chosen tab's code as "type"; each notice that comes back on getCallbackEventName() is added
 * to the page as "type notice msg". addDebuggerPanel may add rows to the content layout.
 */
public abstract class MCULAdvBase extends BasePanel {
    /**
     * Null until the first build finishes; after that it is the cached page.
     */
    public View rootView;
    /**
     * Null before buildView; addDebuggerPanel runs after it is set, so a subclass can add rows
     * through getContentLayout there.
     */
    private LinearLayout contentLayout;
    /**
     * Empty by default, so a subclass that sets no titles gets an empty tab row and no selected
     * tab.
     */
    private String[] tabTitles = new String[0];
    private Map<String, String> tabCodes = new HashMap<String, String>();
    /**
     * Title of the selected tab; it stays null while no tab has been selected.
     */
    private String currentTab;

    public abstract String getCallbackEventName();

    public abstract String getAdvName();

    public abstract String getDisplayName();

    public abstract String getPlatformName();

    public abstract String getModuleName();

    public abstract void addDebuggerPanel();

    /**
     * Sets the tab titles and the code of each title.
     */
    public abstract void configureTabs();

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    /**
     * Read when the tab row is built, right after configureTabs, so setting it there is what
     * shapes the row.
     */
    public void setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
    }

    public void setTabCodes(Map<String, String> tabCodes) {
        this.tabCodes = tabCodes;
    }

    @Override
    public View buildView(Activity activity) {
        // Returning the cached page keeps a second build from adding another callback listener to
        // the shared bus.
        if (rootView != null) {
            return rootView;
        }
        ViewGroup main = ViewBuilder.createRootLayout(activity);
        View closeBtn = ViewBuilder.createButton(activity, "关闭", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, when buildView has already stored the page.
                closePanel(rootView);
            }
        });
        main.addView(closeBtn);

        ScrollView scrollView = ViewBuilder.createScrollView(activity);
        contentLayout = ViewBuilder.createVerticalLayout(activity);
        contentLayout.addView(ViewBuilder.createTextView(activity, getDisplayName()));
        boolean started = false;
        for (ULBaseModule module : NorroViaManager.modules) {
            // Becomes true once any registered module's simple class name equals getAdvName(), and
            // |= keeps it true; an empty module list leaves it false.
            started |= module.getClass().getSimpleName().equals(getAdvName());
        }
        contentLayout.addView(ViewBuilder.createTextView(activity, getAdvName() + (started ? " 已启动" : " 未启动")));

        // 广告类型
        configureTabs();
        final ViewGroup tabs = ViewBuilder.createRow(activity);
        // Buttons are added in array order, so child i of the row matches tabTitles[i], which
        // selectTab relies on.
        for (final String title : tabTitles) {
            View tab = ViewBuilder.createButton(activity, title);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tabs, title);
                }
            });
            tabs.addView(tab);
        }
        contentLayout.addView(tabs);
        // The first tab starts selected, so the show button has a code before any tab is pressed.
        if (tabTitles.length > 0) {
            selectTab(tabs, tabTitles[0]);
        }
        View showBtn = ViewBuilder.createButton(activity, "展示广告");
        showBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is looked up at click time, so it follows the tab selected last.
                JsonObject params = new JsonObject().add("type", tabCodes.get(currentTab));
                ULLog.i(getModuleName(), "eventShow" + getPlatformName() + ":" + params);
                ULEventDispatcher.getInstance().dispatchEvent("eventShow" + getPlatformName(), params);
            }
        });
        contentLayout.addView(showBtn);
        addDebuggerPanel();

        // 广告回调
        final TextView notices = ViewBuilder.createTextView(activity, "");
        contentLayout.addView(notices);
        // Registered once per panel at priority 0 on the shared bus; it stays registered after the
        // page is closed.
        ULEventDispatcher.getInstance().addEventListener(getCallbackEventName(), 0, new ULEvent.IULEventListener() {
            @Override
            public void onULEvent(ULEvent e) {
                // Data that is not a JsonObject shows as empty fields. For
                // {"type":"video","notice":"close"} the line is "video close " trimmed to "video
                // close".
                JsonObject o = e.data instanceof JsonObject ? (JsonObject) e.data : new JsonObject();
                notices.append(String.format("%s %s %s", ULTool.getString(o, "type", ""),
                        ULTool.getString(o, "notice", ""), ULTool.getString(o, "msg", "")).trim() + "\n");
            }
        });

        scrollView.addView(contentLayout);
        main.addView(scrollView);
        // Stored only after the whole tree is built; every later buildView returns it.
        rootView = main;
        return main;
    }

    /**
     * The chosen tab is the one that can't be pressed.
     */
    private void selectTab(ViewGroup tabs, String title) {
        currentTab = title;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Selecting "B" from ["A","B"] disables child 1 and enables child 0, so only the other
            // tabs can be pressed.
            tabs.getChildAt(i).setEnabled(!title.equals(tabTitles[i]));
        }
    }
}
