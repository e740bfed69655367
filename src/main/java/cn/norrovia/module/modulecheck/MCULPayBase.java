/*
 * Builds the page on the first buildView and caches it in rootView, so the pay-point rows and the
 * callback listener are made only then. Config changes after that are not shown. showPanel and
 * closePanel bracket the subclass's pay view: setupPayView runs after the base shows the page, and
 * releasePayView runs only when a page that was attached is closed.
 */
package cn.norrovia.module.modulecheck;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import debug.panel.BasePanel;
import ui.ViewBuilder;

/**
 * Module-check page of a pay module; a caller opens it over an activity with showPanel. It lists
 * the pay points of the config object getPayInfoKey() ({payId: {"payCode", "price", "proName"}});
 * "支付" sends getPayEvent() with {"payId": ...}, and the order id that comes back on
 * getPayCallbackEvent() is shown. setupPayView runs when the page opens, releasePayView when it
 * closes.
 */
public abstract class MCULPayBase extends BasePanel {
    /**
     * Null until the first build; afterwards the cached page that closePanel is given.
     */
    public View rootView;

    public abstract String getPayCallbackEvent();

    public abstract String getPayInfoKey();

    public abstract String getPayName();

    public abstract String getPayEvent();

    public abstract void setupPayView();

    public abstract void releasePayView();

    @Override
    public View buildView(Activity activity) {
        if (rootView != null) {
            return rootView;
        }
        ViewGroup main = ViewBuilder.createRootLayout(activity);
        View closeBtn = ViewBuilder.createButton(activity, "关闭", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(rootView);
            }
        });
        main.addView(closeBtn);

        ScrollView scrollView = ViewBuilder.createScrollView(activity);
        ViewGroup layout = ViewBuilder.createVerticalLayout(activity);
        layout.addView(ViewBuilder.createTextView(activity, getPayName()));

        // 计费点
        JsonObject payInfo = ULTool.getJsonObject(NorroViaManager.sdkConfig, getPayInfoKey(), new JsonObject());
        for (final String payId : payInfo.names()) {
            // A point that is not an object shows empty fields. "p1":
            // {"proName":"Gold","payCode":"gold_1","price":"6"} shows "p1: Gold gold_1 price=6".
            JsonObject point = ULTool.asJsonObject(payInfo.get(payId), new JsonObject());
            ViewGroup item = ViewBuilder.createRow(activity);
            item.addView(ViewBuilder.createLabel(activity, String.format("%s: %s %s price=%s", payId,
                    ULTool.asString(point.get("proName"), ""), ULTool.asString(point.get("payCode"), ""),
                    ULTool.asString(point.get("price"), "")), 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            View payBtn = ViewBuilder.createButton(activity, "支付");
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button captures its own row's payId, so it asks for that pay point
                    // only.
                    ULEventDispatcher.getInstance().dispatchEvent(getPayEvent(), new JsonObject().add("payId", payId));
                }
            });
            item.addView(payBtn);
            layout.addView(item);
        }

        // 订单号
        final TextView orderView = ViewBuilder.createTextView(activity, "订单号:");
        layout.addView(orderView);
        // Added once per panel; each callback replaces the text, so only the latest order id is
        // shown, as the string form of the event data.
        ULEventDispatcher.getInstance().addEventListener(getPayCallbackEvent(), 0, new ULEvent.IULEventListener() {
            @Override
            public void onULEvent(ULEvent e) {
                orderView.setText("订单号:" + e.data);
            }
        });

        scrollView.addView(layout);
        main.addView(scrollView);
        rootView = main;
        return main;
    }

    @Override
    public View showPanel(Activity activity) {
        // The page is shown first, then the subclass sets up its pay view.
        View view = super.showPanel(activity);
        setupPayView();
        return view;
    }

    /**
     * Takes the page away and releases the pay view, if it is shown.
     */
    @Override
    public void closePanel(View view) {
        // Taken before the base close runs, so it tells whether the page was attached when close
        // was asked. A null or detached view skips releasePayView, which keeps it paired with a
        // shown page.
        boolean shown = view != null && view.getParent() != null;
        super.closePanel(view);
        if (shown) {
            releasePayView();
        }
    }
}
