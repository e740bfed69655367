/*
 * Wraps one AppLovin MAX interstitial ad unit in the framework's ad object lifecycle. initAdv
 * builds the MaxInterstitialAd once, attaches listeners that turn SDK callbacks into base class
 * notify calls, logging and event-bus tracking, and then starts the first load. A closed ad
 * triggers a fresh load, and a failed load or display goes through retryLoadAdv. showAdv and
 * doLoadAdv dereference interstitialAd directly, so initAdv must have built it first.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.ULLogger;
import cn.norrovia.base.NorroVia;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.events.ULEventBus;
import cn.norrovia.utils.ULJsonUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import adlog.ULAdLogger;

/**
 * 普通插屏
 *
 */
public class ULAdvApplovinInter extends ULAdvObjectBase {
    public static final String TAG = "ULAdvApplovinInter";
    /**
     * Null until initAdv gets past its guards, and null again after destroyAdv.
     */
    public MaxInterstitialAd interstitialAd;

    public ULAdvApplovinInter(String advId) {
        // The third argument joins TAG and advId, e.g. advId "home" gives
        // "ULAdvApplovinInter_home".
        super(advId, ULAdvManager.AdGroup.inter.name(), TAG + "_" + advId);
        setAdvType(ULAdvManager.AdType.interstitial.name());
    }

    @Override
    public void reinitAdv() {
        // Delegates to initAdv, so once advInited is true this does nothing.
        initAdv();
    }

    @Override
    public void doLoadAdv() {
        interstitialAd.loadAd();
    }

    @Override
    public void initAdv() {
        // A call turned away here for no activity, or while init is not allowed, leaves advInited
        // false, so a later call can still init.
        if (NorroViaManager.getGameActivity() == null) {
            return;
        }
        if (!initAllowed) {
            return;
        }
        if (advInited) {
            return;
        }
        // Set before the ad object is built, so a repeated call from setInitAllowed or reinitAdv
        // cannot create a second ad and listener pair.
        advInited = true;

        ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", getAdUnitId()));

        interstitialAd = new MaxInterstitialAd(getAdUnitId());
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                ULLogger.info(TAG, "onAdLoaded:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdLoaded", getAdUnitId()));
                // In this path and in the failure path, the load state is stored before the notify
                // call, so it already matches the outcome when notification runs.
                setLoadState(1);
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                String code = "onAdLoadFailed";

                String msg = ULAdvApplovin.getErrorMessage(error);
                ULLogger.error(TAG, "onAdLoadFailed:" + msg);
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", code, getAdUnitId(), msg));

                setLoadState(3);
                notifyLoadFailed(msg);
                // Hands the next attempt to the base class's retryLoadAdv, whereas closing an ad
                // calls loadAdv directly.
                retryLoadAdv();
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                ULLogger.info(TAG, "onAdDisplayed:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdDisplayed", getAdUnitId()));
                notifyShown(null);
                ULAdvManager.reportAdShown();
                ULAdvApplovin.trackEvent("Inter_show");
                // 埋点
                String advId = ULJsonUtils.getString(getShowParams(), "advId", "");
                // The placement tag falls back to advId and then to an empty string. For example,
                // show params {"advId":"a1"} with no "tag" post
                // {"event":"iv_watch","param":{"ivplacement":"a1"}}.
                String tag = ULJsonUtils.getString(getShowParams(), "tag", advId);
                JsonObject trackParamData = new JsonObject();
                trackParamData.set("ivplacement", tag);
                JsonObject jsonObject = new JsonObject();
                jsonObject.set("event", "iv_watch");
                jsonObject.set("param", trackParamData);
                ULEventBus.getInstance().post("onShushuTrackEvent", jsonObject);
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                ULLogger.info(TAG, "onAdClicked:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdClicked", getAdUnitId()));
                notifyClicked(null);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                ULLogger.info(TAG, "onAdHidden:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdHidden", getAdUnitId()));
                ULAdvManager.reportAdHidden();
                notifyClosed(null);
                // Preloads the next interstitial as soon as the current one closes, after the
                // close has been reported.
                loadAdv();
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                String code = "onAdLoadFailed";

                String msg = ULAdvApplovin.getErrorMessage(error);
                ULLogger.error(TAG, "onAdLoadFailed:" + msg);
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", code, getAdUnitId(), msg));
                // Keeps the display error in errorMsg before notifying; the load state is not
                // changed here.
                errorMsg = msg;
                notifyShowFailed(msg);
                retryLoadAdv();
            }
        });

        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                ULAdvApplovin.trackAdRevenue(ad);
                ULAdvApplovin.reportAdImpressionRevenue(ad);
                // Each paid impression is tracked, reported with its revenue, and counted by
                // posting total_insad_num with no data.
                ULEventBus.getInstance().post("total_insad_num", null);
            }
        });
        loadAdv();
    }

    @Override
    public void resetAdv() {

    }

    @Override
    public void showAdv(JsonObject options) {
        ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "showAdv", getAdUnitId()));
        // Only a ready ad is shown, on the current activity; otherwise the caller gets a show
        // failure at once and a new load is started.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd(NorroVia.getCurrentActivity());
        } else {
            ULLogger.error(TAG, "广告未加载就绪,直接跳过当前广告展示");
            notifyShowFailed("adv not ready");
            loadAdv();
        }
    }
    @Override
    public String getModuleName() {
        return "ULAdvApplovin";
    }

    @Override
    public void destroyAdv() {
        // The null check makes repeated calls do nothing, and clearing the field drops the
        // reference to the destroyed ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void setInitAllowed(boolean allowed) {
        // Allowing init calls initAdv right away, which can still return early when there is no
        // game activity; disallowing does not tear down an ad already built.
        initAllowed = allowed;
        if (initAllowed) {
            initAdv();
        }
    }

    @Override
    public void updateAdvConfig(JsonValue options) {

    }
}
