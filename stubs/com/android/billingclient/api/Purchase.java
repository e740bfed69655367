package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's Purchase: a product the account bought in the stand-in's
 * store, with Play's order id and the token that consumes it.
 */
public class Purchase {
    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final int purchaseState;

    Purchase(String productId, String orderId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + ", " + orderId + ", " + purchaseToken + "}";
    }

    /**
     * Only PURCHASED here; Play Billing also has PENDING and UNSPECIFIED_STATE.
     */
    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
