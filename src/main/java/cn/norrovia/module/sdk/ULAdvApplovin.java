/*
 * Integrates the AppLovin MAX mediation SDK as an ad module. onInitModule registers listeners,
 * then initializes right away, or waits for the consent callback when ULT3Gdpr is in the module
 * list. initSdk runs once per process and also configures c_2 from tiktok config values. Static
 * helpers turn a MaxAd into revenue payloads dispatched as events for other modules and count
 * reward shows in shared preferences.
 */
package cn.norrovia.module.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import cn.norrovia.base.ULLog;
import cn.norrovia.base.NorroVia;
import cn.norrovia.base.adv.ULAdvBase;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.SharedPreferencesUtil;
import cn.norrovia.utils.ULTool;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.eclipsesource.json.JsonObject;

import java.util.HashMap;

import l3.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ULAdvApplovin extends ULAdvBase {

	public static final String TAG = "ULAdvApplovin";
	public static final String MODULE_NAME = "ULAdvApplovin";
	public static final String EVENT_SHOW_APPLOVIN = "eventShowApplovin";
	/**
	 * Static, so every instance shares it; it is set before the asynchronous init starts, so a
	 * second call from the consent callback or another instance returns early.
	 */
	public static boolean sdkInitialized = false;

	public static String getErrorMessage(MaxError error){
		return error != null ? error.toString() : "未知错误";
	}

	/**
	 * Missing network, unit id or format label become "". Revenue is sent as reported with
	 * currency fixed to USD; ad and its format must be non-null.
	 */
	public static void reportAdImpressionRevenue(MaxAd ad) {
		double revenue = ad.getRevenue();
		String network = ad.getNetworkName();
		if (network == null) {
			network = "";
		}
		String adId = ad.getAdUnitId();
		if (adId == null) {
			adId = "";
		}
		String adType = ad.getFormat().getLabel();
		if (adType == null) {
			adType = "";
		}
		JsonObject params = new JsonObject();
		params.set("ad_platform", "appLovin");
		params.set("ad_source", network);
		params.set("ad_format", adType);
		params.set("ad_unit_name", adId);
		params.set("value", revenue);
		params.set("currency", "USD");
		ULEventDispatcher.getInstance().dispatchEvent("eventFirebaseLogAdImpressionRevenue", params);
	}

	/**
	 * 上报应用内广告收益事件
	 */
	public static void trackAdRevenue(MaxAd ad) {
		ULLog.i(TAG, "trackAdRevenue:" + ad);
		double revenue = ad.getRevenue();
		String network = ad.getNetworkName();
		if (network == null) {
			network = "";
		}
		String adId = ad.getAdUnitId();
		if (adId == null) {
			adId = "";
		}
		String adPlacement = ad.getPlacement();
		if (adPlacement == null) {
			adPlacement = "";
		}
		String adType = ad.getFormat().getLabel();
		if (adType == null) {
			adType = "";
		}
		// Unlike the other strings this one has no "" fallback; org.json's put with a null value
		// removes the key, so properties simply lacks it.
		String networkPlacement = ad.getNetworkPlacement();
		// The same params object goes to both the Adjust and AppsFlyer revenue events. Singular
		// gets a smaller Bundle with only revenue, platform and currency.
		JsonObject params = new JsonObject();
		params.set("source", "MAX");
		params.set("revenue", revenue);
		params.set("currency", "USD");
		params.set("count", 1);
		params.set("network", network);
		params.set("adUnitId", adId);
		params.set("placementId", adPlacement);
		params.set("adType", adType);
		ULLog.i(TAG, "trackAdRevenue:" + params);
		ULEventDispatcher.getInstance().dispatchEvent("eventAdjustTrackAdRevenue", params);
		ULEventDispatcher.getInstance().dispatchEvent("eventAppsflyerTrackAdRevenue", params);
		// 给singular sdk上报
		Bundle bundle = new Bundle();
		bundle.putDouble("revenue", revenue);
		bundle.putString("platform", "AppLovin");
		bundle.putString("currency", "USD");
		ULEventDispatcher.getInstance().dispatchEvent("eventSingularTrackAdRevenue", bundle);
		// TiktokBusinessSdk
		String countryCode = AppLovinSdk.getInstance(NorroVia.getApplication()).getConfiguration().getCountryCode();
		String adFormat = ad.getFormat().toString();
		JSONObject properties = new JSONObject();
		try {
			properties.put("revenue", revenue);
			properties.put("country_code", countryCode);
			properties.put("network_name", network);
			properties.put("ad_unit_id", adId);
			properties.put("ad_format", adFormat);
			properties.put("placement", adPlacement);
			properties.put("network_placement", networkPlacement);
			properties.put("device_ad_mediation_platform", "applovin_max_sdk");
		} catch (Exception e) {}
		c_2.c0(m3.b_2.c(properties).g());
	}


	/**
	 * Sends the same event name in three containers: a HashMap for AppsFlyer, a Bundle for
	 * Facebook and a JSONObject for Singular.
	 */
	public static void trackEvent(String eventName) {
		ULLog.i(TAG, "trackEvent:" + eventName);
		// appsflyer
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("eventName", eventName);
		ULEventDispatcher.getInstance().dispatchEvent("eventAppsflyerEventReport", param);
		// on facebook
		Bundle bundle = new Bundle();
		bundle.putString("eventName", eventName);
		ULEventDispatcher.getInstance().dispatchEvent("eventOnFacebookEventReport", bundle);
		try {
			JSONObject object = new JSONObject();
			object.put("eventName", eventName);
			ULEventDispatcher.getInstance().dispatchEvent("eventOnSingularEventReport", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void trackRewardShow() {
		trackEvent("Reward_show");
		// The stored count is read, incremented and written back before the switch, so it persists
		// across launches. Stored 0 gives 1 and fires reward_show1; stored 2 gives 3 and fires
		// reward_show3. Counts of 2 or 4 and above fire only Reward_show.
		int showCount = SharedPreferencesUtil.getInstance().getInt(NorroVia.getApplication(), MODULE_NAME, "RewardShowCount", 0) + 1;
		SharedPreferencesUtil.getInstance().putInt(NorroVia.getApplication(), MODULE_NAME, "RewardShowCount", showCount);
		switch (showCount) {
			case 1:
				trackEvent("reward_show1");
				break;
			case 3:
				trackEvent("reward_show3");
				break;
		}
	}

	public static void initSdkFor(ULAdvApplovin ulAdvApplovin) {
		ulAdvApplovin.initSdk();
	}

	@Override
	public void onInitModule() {
		ULLog.i(TAG, "onInitModule!");
		registerEvents();
		// The substring test matches any module list text containing ULT3Gdpr.
		String moduleList = ULTool.getConfigValue("moduleList", "");
		ULEventDispatcher.getInstance().dispatchEvent("eventAppsflyerInitAdPlatformAppId", "");

		if (moduleList.contains("ULT3Gdpr")) { // T3GDPR合规检查
			ULEventDispatcher.getInstance().dispatchEvent("eventCheckT3GdprConsent", null);
		} else {
			initSdk();
		}
	}

	public final void initSdk() {
		if (sdkInitialized) {
			return;
		}
		sdkInitialized = true;
		ULLog.i(TAG, "initSdk");
		String appkey = ULTool.getConfigValue("s_sdk_adv_applovin_appkey", "");
		AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(appkey)
				.setMediationProvider("max")
				.build();
		// onSdkInitResult(true) is called only from this callback; this method reports no false
		// result.
		AppLovinSdk.getInstance(NorroVia.getApplication()).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
			{
				// AppLovin SDK is initialized
				ULLog.i(TAG, "onInitModule:onSdkInitialized:" + configuration.toString());
				onSdkInitResult(true);
			}
		});
		String tiktokAppSecret = ULTool.getConfigValue("s_sdk_adv_applovin_tiktok_app_secret", "");
		String tiktokAppid = ULTool.getConfigValue("s_sdk_adv_applovin_tiktok_appid", "");
		String packageName = ULTool.getAppPackageName();
		// Falls back to the configured package_name when the app's own package name comes back
		// empty.
		if (TextUtils.isEmpty(packageName)) {
			packageName = ULTool.getConfigValue("package_name", "");
		}
		// Only whether the secret is set is logged, never its value.
		ULLog.i(TAG, "tiktokAppSecret set:" + !TextUtils.isEmpty(tiktokAppSecret));
		ULLog.i(TAG, "tiktokAppid:" + tiktokAppid);
		ULLog.i(TAG, "packageName:" + packageName);
		c_2.i_2 builder = new c_2.i_2(NorroVia.getApplication(), tiktokAppSecret);
		builder.N(tiktokAppid);
		builder.J(packageName);
		c_2.B(builder, new c_2.j_2() {
			@Override
			public void success() {
				ULLog.i(TAG, "TikTokBusinessSdk.initializeSdk.success");
			}

			@Override
			public void fail(int code, String msg) {
				String message = String.format("TikTokBusinessSdk.initializeSdk.fail:code=%d,msg=%s", code, msg);
				ULLog.i(TAG, message);
			}
		});
	}

	@Override
	public void registerEvents() {
		// Registers the show event for the "Inter" and "Video" types, matching the module-check
		// tab codes.
		registerShowAdvEvent(EVENT_SHOW_APPLOVIN, "Inter", "Video");
		// Fired after the consent check; initSdk's static flag makes repeated callbacks no-ops.
		ULEventDispatcher.getInstance().addEventListener("eventCheckT3GdprConsentCallback", -1, new ULEvent.IULEventListener() {
			@Override
			public void onULEvent(ULEvent event) {
				initSdkFor(ULAdvApplovin.this);
			}
		});

		ULEventDispatcher.getInstance().addEventListener("eventShowApplovinDebugger", -1, new ULEvent.IULEventListener() {
			@Override
			public void onULEvent(ULEvent event) {
				AppLovinSdk.getInstance(NorroVia.getApplication()).showMediationDebugger();
			}
		});
	}

	@Override
	public JsonObject buildExtras(JsonObject params) {
		return null;
	}

	@Override
	public String getPlacementId(String type) {
		return null;
	}

	@Override
	public String getAdType(String type) {
		return null;
	}

	@Override
	public void onAdClosed() {

	}
}
