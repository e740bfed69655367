/*
 * Module-check entry for the AppLovin MAX ad module. It supplies the names and callback event the
 * MCULAdvBase screen uses and adds a row whose button dispatches eventShowApplovinDebugger.
 * ULAdvApplovin listens for that event and opens the mediation debugger. It also defines three
 * tabs whose codes select the ad type to test.
 */
package cn.norrovia.module.modulecheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.norrovia.events.ULEventDispatcher;

import java.util.HashMap;

import ui.ViewBuilder;

public class MCULAdvApplovin extends MCULAdvBase{
	@Override
	public String getCallbackEventName() {
		return "eventShowApplovinAdvCallBack";
	}

	@Override
	public String getAdvName() {
		return "ULAdvApplovin";
	}

	@Override
	public String getDisplayName() {
		return "Max广告(applovin)";
	}

	@Override
	public String getPlatformName() {
		return "Applovin";
	}

	@Override
	public String getModuleName() {
		return "MCULAdvApplovin";
	}

	@Override
	public void addDebuggerPanel() {
		ViewGroup superContainer = getContentLayout();
		Context context = superContainer.getContext();
		// The row is appended to the end of the content layout, below whatever the base class
		// already added.
		ViewGroup debuggerContainer = ViewBuilder.createRow(context);
		String buttonText = "打开Debugger";
		View button = ViewBuilder.createButton(context,buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ULEventDispatcher.getInstance().dispatchEvent("eventShowApplovinDebugger",null);
			}
		});
		debuggerContainer.addView(ViewBuilder.createSpace(context));
		debuggerContainer.addView(ViewBuilder.createSpace(context));
		debuggerContainer.addView(button);
		superContainer.addView(debuggerContainer);
	}

	@Override
	public void configureTabs() {
		// Each title maps to a code: "默认" to "default", "插屏" to "Inter" and "视频" to "Video". The
		// last two match the types ULAdvApplovin registers for its show event.
		String[] tabTitles = new String[]{"默认","插屏","视频"};
		HashMap<String,String> tabCodes = new HashMap<String,String>();
		tabCodes.put("默认","default");
		tabCodes.put("插屏","Inter");
		tabCodes.put("视频","Video");
		setTabTitles(tabTitles);
		setTabCodes(tabCodes);
	}

}
