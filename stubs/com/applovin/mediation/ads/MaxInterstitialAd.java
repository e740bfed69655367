package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX's interstitial ad (one per object) on the local ad network.
 */
public class MaxInterstitialAd extends LocalFullscreenAd {
    /**
     * What the local network pays per thousand interstitial impressions, in USD.
     */
    public static final double ECPM = 8.0;

    public MaxInterstitialAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, ECPM);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        revenueListener = null;
        ad = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
