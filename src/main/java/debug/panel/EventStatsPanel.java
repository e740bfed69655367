/*
 * Builds a debug view that lists statistics from ULAccountTask.eventStats for a fixed set of seven
 * event names. Each event gets one row with a label and a spinner. Each entry in the spinner is
 * formatted from its JSON object as name:【...】, and two of the events add an extra field. The view
 * is built on the first call and cached in rootView, so later calls return the same view with the
 * figures captured at that first build.
 */
package debug.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.norrovia.module.sdk.ULAccountTask;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.util.List;

import k.ViewBuilder;

/**
 * 数据埋点统计面板
 */
public class EventStatsPanel extends BasePanel {
    /**
     * Holds the built view; once it is non-null, buildView returns it without rebuilding.
     */
    public View rootView;

    @Override
    public View buildView(Activity activity) {
        if (rootView != null) {
            return rootView;
        }
        ViewGroup main = ViewBuilder.createRootLayout(activity);
        ScrollView scrollView = ViewBuilder.createScrollView(activity);

        ViewGroup layout = ViewBuilder.createVerticalLayout(activity);

        // 头部
        View closeBtn = ViewBuilder.createButton(activity, "关闭", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(rootView);
            }
        });
        main.addView(closeBtn);

        // The order of this array sets the order of the rows, and a name that has no data in
        // eventStats still gets a row.
        String[] gaEvents = new String[]{
                "coinChange",
                "commonEvent",
                "levelStart", "levelComplete",
                "itemBuy", "buyAction", "videoPointEvent"
        };
        for (String gaEvent : gaEvents) {
            ViewGroup item = ViewBuilder.createRowLayout(activity);
            TextView label = ViewBuilder.createTextView(activity, gaEvent);
            JsonObject items = ULTool.asJsonObject(
                    ULAccountTask.eventStats.get(gaEvent),
                    new JsonObject()
            );
            // The array is sized from the object's member count, so every index i has a matching
            // entry in names.
            String[] values = new String[items.size()];
            List<String> names = items.names();
            for (int i = 0; i < values.length; i++) {
                String name = names.get(i);
                JsonObject data = ULTool.asJsonObject(items.get(name), new JsonObject());
                StringBuilder sb = new StringBuilder();
                sb.append("【");
                sb.append(String.format("count=%s", ULTool.asInt(data.get("count"), 0)));
                // Only coinChange and levelComplete add a second field. For example, a coinChange
                // entry gold with count 3 and change -50 becomes gold:【count=3,change=-50】, while
                // other events show only count.
                switch (gaEvent) {
                    case "coinChange": {
                        sb.append(",");
                        sb.append(String.format("change=%s", ULTool.asInt(data.get("change"), 0)));
                    }
                    break;
                    case "levelComplete": {
                        sb.append(",");
                        sb.append(String.format("time=%s", ULTool.asInt(data.get("time"), 0)));
                    }
                    break;
                }
                sb.append("】");
                values[i] = String.format("%s:%s", name, sb.toString());
            }
            // An event with no entries gets a single placeholder, so the spinner is never empty.
            if (values.length == 0) {
                values = new String[]{"无"};
            }
            Spinner list = ViewBuilder.createSpinner(activity, values, 2);

            item.addView(label);
            item.addView(list);

            layout.addView(item);
        }
        scrollView.addView(layout);
        main.addView(scrollView);
        rootView = main;
        return main;
    }
}
