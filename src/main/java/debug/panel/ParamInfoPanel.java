/*
 * Shows the list from ULWebActivity.getParamInfoList() as multi-line text below a close button.
 * The view is built once and cached. Each later buildView call refills the text before returning
 * the cached view, so reopening the panel shows the current list.
 */
package debug.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norrovia.base.ULWebActivity;

import java.util.List;

import k.ViewBuilder;

/**
 * 参数信息面板
 */
public class ParamInfoPanel extends BasePanel {
   public View rootView;
    public TextView paramText;
    @Override
    public View buildView(Activity activity) {
        // Refreshes the text before returning, so the cached view reflects the current list.
        if (rootView != null) {
            refreshParamText();
            return rootView;
        }

        final ViewGroup view = ViewBuilder.createVerticalLayout(activity);

        // 头部
        ViewGroup titleView = ViewBuilder.createRowLayout(activity);
        View closeBtn = ViewBuilder.createSimpleButton(activity, "关闭");
        titleView.addView(closeBtn);

        paramText = ViewBuilder.createLabel(activity, "这里显示参数配置信息", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        refreshParamText();

        view.addView(titleView);
        view.addView(paramText);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(rootView);
            }
        });

        rootView = view;
        return view;
    }


    /**
     * Appends each entry plus a newline to the label. It depends on buildView having already
     * created paramText.
     */
    public final void refreshParamText() {
        List<String> values = ULWebActivity.getParamInfoList();
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
            sb.append("\n");
        }
        paramText.setText(sb);
    }
}
