package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's ConsumeResponseListener: the answer to a consume.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
