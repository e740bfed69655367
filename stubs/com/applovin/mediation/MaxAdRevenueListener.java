package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's revenue listener: called once for each displayed ad.
 */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
