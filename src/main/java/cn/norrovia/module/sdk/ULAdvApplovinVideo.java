/*
 * Wraps one AppLovin MAX rewarded video ad unit in the framework's ad object lifecycle. initAdv
 * gets the MaxRewardedAd for the unit once, attaches listeners that map SDK callbacks to base
 * class notify calls and event-bus tracking, and starts the first load. lastShowTime is written on
 * display and read on hide, and it decides whether a closed video counts as watched, separately
 * from the reward callback. A close or a display failure starts a new load, while a load failure
 * goes through retryLoadAdv.
 */
package cn.norrovia.module.sdk;

import cn.norrovia.base.ULLogger;
import cn.norrovia.base.NorroVia;
import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.adv.ULAdvManager;
import cn.norrovia.base.adv.ULAdvObjectBase;
import cn.norrovia.events.ULEventBus;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import adlog.ULAdLogger;

/**
 * 视频激励广告
 *
 */
public class ULAdvApplovinVideo extends ULAdvObjectBase {
    public static final String TAG = "ULAdvApplovinVideo";
    public MaxRewardedAd rewardedAd;
    public boolean rewarded = false;
    /**
     * Time of the latest display in epoch milliseconds; 0 means nothing has been displayed on this
     * instance, which blocks the watched check in onAdHidden.
     */
    public long lastShowTime = 0;

    public ULAdvApplovinVideo(String advId) {
        super(advId, ULAdvManager.AdGroup.video.name(), TAG + "_" + advId);
    }

    @Override
    public void reinitAdv() {
        initAdv();
    }

    @Override
    public void doLoadAdv() {
        rewardedAd.loadAd();
    }

    @Override
    public void initAdv() {
        if (NorroViaManager.getGameActivity() == null) {
            return;
        }
        if (!initAllowed) {
            return;
        }
        if (advInited) {
            return;
        }
        // Set before the ad is fetched, so later init calls return at the guard above instead of
        // attaching listeners again.
        advInited = true;

        // 创建RewardedAd
        ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", getAdUnitId()));
        rewardedAd = MaxRewardedAd.getInstance(getAdUnitId());
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                ULLogger.info(TAG, "onAdLoaded:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdLoaded", ad.getNetworkName(), getAdUnitId()));
                setLoadState(1);
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                String code = "onAdLoadFailed";

                String msg = ULAdvApplovin.getErrorMessage(error);
                ULLogger.error(TAG, "onAdLoadFailed:" + msg);
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", code, getAdUnitId(), msg));
                // Unlike display failures, load failures are also passed to recordLoadError before
                // the state and notify calls.
                recordLoadError(msg);
                setLoadState(3);
                notifyLoadFailed(msg);
                retryLoadAdv();
            }


            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                String code = "onAdDisplayFailed";
                ULLogger.error(TAG, code + ":" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", code, ad.getNetworkName(), getAdUnitId()));

                String msg = ULAdvApplovin.getErrorMessage(error);
                // errorMsg keeps this message, so a later showAdv that finds no ready ad reports
                // the same reason.
                errorMsg = msg;
                notifyShowFailed(msg);
                // The state is set the same way as for a failed load, and loadAdv is called
                // directly rather than retryLoadAdv as in onAdLoadFailed.
                setLoadState(3);

                loadAdv();
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                ULLogger.info(TAG, "onAdDisplayed:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdDisplayed", ad.getNetworkName(), getAdUnitId()));
                // Stamped before the notifications, so that onAdHidden can measure how long the
                // video stayed on screen.
                lastShowTime = System.currentTimeMillis();
                ULAdvManager.reportAdShown();
                notifyShown(null);
                ULAdvApplovin.trackRewardShow();
                // 埋点
                ULEventBus.getInstance().post("onShushuVideoAdShow", getShowParams());
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                ULLogger.info(TAG, "onAdClicked:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdClicked", ad.getNetworkName(), getAdUnitId()));
                notifyClicked(null);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                ULLogger.info(TAG, "onAdHidden:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onAdHidden", ad.getNetworkName(), getAdUnitId()));
                ULAdvManager.reportAdHidden();
                final long advHiddenTime = System.currentTimeMillis();
                // Watched needs a display stamp and at least 10000 ms on screen. For example,
                // shown at 1000 and hidden at 12500 gives 11500 and notifyWatched; hidden at 9000
                // gives 8000 and only the close is reported.
                if(lastShowTime != 0 && advHiddenTime - lastShowTime >= 10000){
                    notifyWatched();
                }
                notifyClosed(null);
                // The next video is loaded after the close is reported, so one can be ready for
                // the following showAdv.
                loadAdv();

            }

            @Override
            public void onUserRewarded(final MaxAd ad, MaxReward reward) {
                ULLogger.info(TAG, "onUserRewarded:" + ad.getNetworkName());
                ULAdLogger.getInstance().log(ULAdLogger.getInstance().buildLog(TAG, "initAdv", "onUserRewarded", ad.getNetworkName(), getAdUnitId()));

                // The reward callback is independent of the watched-time check. It posts the
                // Firebase reward count event, then the reward tracking event with the show
                // params, then calls notifyRewarded.
                ULEventBus.getInstance().post("eventFirebaseLogAdRewardLimitedCount", null);
                ULEventBus.getInstance().post("onShushuVideoAdReward", getShowParams());
                notifyRewarded();
            }
        });

        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                ULLogger.info(TAG, "onAdRevenuePaid:" + ad.getRevenue());
                ULAdvApplovin.trackAdRevenue(ad);
                ULAdvApplovin.reportAdImpressionRevenue(ad);
                // Each paid impression logs its revenue, is tracked and reported, and posts
                // total_rewardad_num with no data.
                ULEventBus.getInstance().post("total_rewardad_num", null);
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
        // The trigger event is posted on every show request before readiness is checked, so it
        // also counts requests that end in a show failure.
        ULEventBus.getInstance().post("onShushuVideoAdTrigger", getShowParams());
        if (rewardedAd.isReady()) {
            rewardedAd.showAd(NorroVia.getCurrentActivity());
        } else {
            ULLogger.error(TAG, "广告未加载就绪,直接跳过当前广告展示");
            // Reports the last stored display error as the reason, and starts a new load so a
            // later request can find an ad ready.
            notifyShowFailed(errorMsg);
            loadAdv();
        }
    }

    @Override
    public String getModuleName() {
        return "ULAdvApplovin";
    }

    @Override
    public void setInitAllowed(boolean allowed) {
        // Setting true runs initAdv at once, still subject to its activity and advInited guards;
        // setting false only blocks future inits.
        initAllowed = allowed;
        if (initAllowed) {
            initAdv();
        }
    }

    @Override
    public void updateAdvConfig(JsonValue options) {

    }
}
