package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient, over the stand-in's store (StandInStore). It
 * answers on the main looper. A purchase flow it launches is closed unpaid (USER_CANCELED) unless
 * a test's own call, StandInStore.buy, pays for the product first.
 */
public class BillingClient {
    public static class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static class ProductType {
        public static final String INAPP = "inapp";
    }

    final PurchasesUpdatedListener listener;
    boolean connected;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing uses it to reach the Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The stand-in's purchases are never pending, so there is nothing to turn on.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * No checks here; Play Billing's build throws when no purchases listener is set or pending
         * purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    void post(Runnable answer) {
        main.post(answer);
    }

    static BillingResult result(int code, String msg) {
        return new BillingResult(code, msg);
    }

    /**
     * Always succeeds here and never reports a disconnect, where Play Billing binds to the Play
     * service and can fail.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = StandInStore.products.get(product.productId);
            if (details != null && ProductType.INAPP.equals(product.productType)) {
                found.add(details);
            }
        }
        int code = connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> responseListener.onProductDetailsResponse(result(code, ""), connected ? found : new ArrayList<>()));
    }

    /**
     * Answers OK even before startConnection, unlike Play Billing, which reports
     * SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = ProductType.INAPP.equals(params.productType) ? new ArrayList<>(StandInStore.owned) : new ArrayList<>();
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        ProductDetails product = params.productDetailsParams.get(0).productDetails;
        if (!StandInStore.products.containsKey(product.getProductId())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "not on sale: " + product.getProductId());
        }
        StandInStore.Checkout checkout = new StandInStore.Checkout(this, product);
        StandInStore.checkout = checkout;
        post(() -> StandInStore.closeUnpaid(checkout));
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean consumed = StandInStore.owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        post(() -> responseListener.onConsumeResponse(result(consumed ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED, consumed ? "" : "not owned"), params.purchaseToken));
    }
}
