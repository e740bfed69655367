package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX's rewarded ad, one shared instance per ad unit, on the local ad
 * network: its video plays for {@link #VIDEO_MS}; a viewer who keeps it open that long is
 * rewarded.
 */
public class MaxRewardedAd extends LocalFullscreenAd {
    public static final double ECPM = 15.0;
    public static final long VIDEO_MS = 15000;
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private Runnable reward;

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED, ECPM);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    void onDisplayed(final MaxAd shown) {
        reward = new Runnable() {
            @Override
            public void run() {
                if (listener instanceof MaxRewardedAdListener) {
                    ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward());
                }
            }
        };
        // The reward fires 15000 ms after display whatever is on screen, where MAX waits for the
        // network's video to finish; closing earlier cancels it in onClosed.
        handler.postDelayed(reward, VIDEO_MS);
    }

    @Override
    void onClosed(MaxAd shown) {
        if (reward != null) {
            handler.removeCallbacks(reward);
            reward = null;
        }
    }
}
