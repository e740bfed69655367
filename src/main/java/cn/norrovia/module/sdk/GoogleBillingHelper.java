/*
 * All state is static and shared. init sets billingClient, listener and payInfo, which every later
 * call uses, so init must run first. productDetails is filled only by the asynchronous query, so
 * createOrder before the details arrive fails the pay. launchProductId links a launch to Play's
 * later answer. The RECORDS preferences link a launched product to its pay request until consume
 * removes it. The listener chooses what to do with each answer, and the handle methods do the
 * consuming.
 */
package cn.norrovia.module.sdk;

import android.app.Activity;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.base.ULBaseModule;
import cn.norrovia.base.ULLog;
import cn.norrovia.base.ULModuleBaseSdk;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULPreferences;
import cn.norrovia.utils.ULTool;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Google Play Billing for ULGooglePlay. init connects the billing client, loads the product details
 * of the pay points ({payId: {"payCode": product id, "price", "proName"}}) and hands on the
 * purchases the account still owns. createOrder gives a pay request its order id and launches the
 * purchase of its pay point's product; Play's answer goes to the listener. A paid purchase is
 * consumed, then reported and answered as paid: the running pay's with its request, an owned or
 * reissued one with the request recorded when its pay was launched.
 */
public class GoogleBillingHelper {
    public static final String TAG = "GoogleBillingHelper";
    public static final String RECORDS = "GoogleBillingHelper";
    public static final String payInProgressTip = "支付进行中，请稍后再试";

    public static BillingClient billingClient;
    public static BillingListener listener;
    public static JsonObject payInfo;
    /**
     * Keyed by product id (payCode). init clears it; queries only add or overwrite, so details
     * from an earlier query stay until the next init.
     */
    public static final Map<String, ProductDetails> productDetails = new HashMap<>();
    /**
     * The product of the pay launched last.
     */
    public static String launchProductId = "";

    public interface BillingListener {
        void onPayCancel(String msg);

        void onPayLaunch(String productId);

        void onPayFail(String productId, String msg);

        void onProductDetailsUpdate(List<ProductDetails> productDetailsList);

        void onPurchaseComplete(String productId, String googleOrderId, String purchaseToken, String purchaseOrderId);

        void onReissuePurchase(Purchase purchase);

        void onHandleOwnedProduct(List<Purchase> purchaseList);

        void onPaySuccess(JsonObject oldBilling, Purchase purchase);
    }

    /**
     * Each call replaces the client, listener and pay points and drops the loaded details.
     */
    public static void init(Activity activity, JsonObject payInfo, BillingListener listener) {
        GoogleBillingHelper.payInfo = payInfo;
        GoogleBillingHelper.listener = listener;
        productDetails.clear();
        // Built on GooglePayEnv.context, so setContext must have run. Every purchase answer goes
        // to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(GooglePayEnv.context)
                .setListener(GoogleBillingHelper::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                ULLog.info(TAG, "onBillingSetupFinished:" + result.getResponseCode());
                // The queries run only when setup succeeds. A failed setup or a disconnect is only
                // logged here, and productDetails then stays empty, so every createOrder fails.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                    queryOwnedPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ULLog.warn(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    /**
     * The pay point's "payCode", with "" as the default; points whose code comes out empty are
     * left out.
     */
    private static String payCode(JsonValue payPoint) {
        return ULTool.getString(ULTool.asObject(payPoint, null), "payCode", "");
    }

    public static void queryProductDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // A null payInfo iterates an empty object, so nothing is queried.
        for (JsonObject.Member member : payInfo == null ? new JsonObject() : payInfo) {
            // {"p1":{"payCode":"gold_1"},"p2":{}} asks only for gold_1.
            if (!payCode(member.getValue()).isEmpty()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(payCode(member.getValue()))
                        .setProductType(BillingClient.ProductType.INAPP).build());
            }
        }
        // With no product ids Play is not asked and the listener is not told.
        if (products.isEmpty()) {
            return;
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        ULLog.warn(TAG, "queryProductDetails:" + result.getDebugMessage());
                        // A failed query gives the listener null, not an empty list; details
                        // loaded earlier stay.
                        listener.onProductDetailsUpdate(null);
                        return;
                    }
                    for (ProductDetails details : list) {
                        productDetails.put(details.getProductId(), details);
                    }
                    listener.onProductDetailsUpdate(list);
                });
    }

    public static void queryOwnedPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    // An empty owned list or a failed query is not passed on.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
                        listener.onHandleOwnedProduct(purchases);
                    }
                });
    }

    /**
     * Play's answer to a purchase: a purchase of the running pay's product pays it, any other is
     * reissued.
     */
    public static void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only the first product of each purchase is looked at.
                String productId = purchase.getProducts().get(0);
                // Both must hold: ULGooglePlay's in-progress flag and the product of the last
                // launch. Launching gold_1 and receiving gold_1 during the pay pays it; a gems_2
                // purchase at that time is reissued.
                if (ULGooglePlay.payInProgress && productId.equals(launchProductId)) {
                    // The record can be null when recordPayLaunch was never called for this
                    // product.
                    listener.onPaySuccess(getPayRecord(productId), purchase);
                } else {
                    listener.onReissuePurchase(purchase);
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onPayCancel(result.getDebugMessage());
        } else {
            // Any other code is reported as a failure of the last launched product, which is ""
            // before any launch.
            listener.onPayFail(launchProductId, result.getDebugMessage());
        }
    }

    /**
     * Gives the pay request an order id ("orderId" in the request) and launches the purchase of its
     * pay point's product, after posting eventPayLaunchBefore; an unknown pay point fails at once.
     */
    public static String createOrder(Activity activity, ULModuleBaseSdk.PayRequest request) {
        // A random UUID without its dashes: 32 hex characters.
        String orderId = UUID.randomUUID().toString().replace("-", "");
        JsonObject pay = ULTool.toJsonObject(request.getPayData(), null);
        String payId = ULTool.getString(pay, "payId", "");
        // A null payInfo or an unknown payId gives "", which has no details, so the pay fails
        // below.
        String productId = payCode(payInfo == null ? null : payInfo.get(payId));
        // Set before the check so that a failure reported later by onPurchasesUpdated names this
        // product.
        launchProductId = productId;
        ProductDetails details = productDetails.get(productId);
        if (details == null) {
            // The order id is still returned, but no "orderId" is put into the pay data on this
            // path.
            listener.onPayFail(productId, "no product for payId:" + payId);
            return orderId;
        }
        pay.set("orderId", orderId);
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        JsonObject launch = new JsonObject();
        launch.set("productId", productId);
        launch.set("productName", details.getName());
        // Micros to units: 6990000 becomes 6.99.
        launch.set("price", offer.getPriceAmountMicros() / 1e6);
        launch.set("currency", offer.getPriceCurrencyCode());
        // Posted synchronously, so its listeners see the product and price before the purchase
        // screen opens.
        ULEventDispatcher.getInstance().dispatchEvent("eventPayLaunchBefore", launch);
        listener.onPayLaunch(productId);
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build();
        // This result only says whether the flow started; the purchase itself comes back later
        // through onPurchasesUpdated.
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPayFail(productId, result.getDebugMessage());
        }
        return orderId;
    }

    /**
     * Keeps the pay request of a launched pay until its purchase is consumed.
     */
    public static void recordPayLaunch(String productId, String payRequest) {
        // One record per product id, so a second launch of the same product replaces the first
        // one's request.
        ULPreferences.getInstance().putString(GooglePayEnv.context, RECORDS, productId, payRequest);
    }

    public static JsonObject getPayRecord(String productId) {
        String record = ULPreferences.getInstance().getString(GooglePayEnv.context, RECORDS, productId, null);
        // Null when nothing is recorded; otherwise the stored text is parsed as a JSON object.
        return record == null ? null : JsonObject.readFrom(record);
    }

    public static void handlePaySuccess(Purchase purchase) {
        ULGooglePlay module = getModule();
        // The running pay's request and its notify flag come from the ULGooglePlay module.
        consumePurchase(purchase, ULGooglePlay.getPayRequest(module), ULGooglePlay.getNotifyOnFail(module));
    }

    public static void handleReissuePurchase(Purchase purchase) {
        // A reissued purchase uses the request recorded for its product, or none, and is always
        // notified.
        consumePurchase(purchase, getPayRecord(purchase.getProducts().get(0)), true);
    }

    public static void handleOwnedProducts(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            handleReissuePurchase(purchase);
        }
    }

    /**
     * Consumes a paid purchase (a pending one waits until it is paid), then reports it and answers
     * its pay as paid. Without a pay request the answer carries the product ({"payCode"}). A failed
     * consume leaves it owned, to be handed on again at the next start.
     */
    public static void consumePurchase(Purchase purchase, JsonObject pay, boolean notifyOnFail) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        String productId = purchase.getProducts().get(0);
        // Without a request the answer carries only the product, for example {"payCode":"gold_1"}.
        JsonObject payData = pay != null ? pay : new JsonObject().add("payCode", productId);
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                (result, purchaseToken) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        ULLog.warn(TAG, "consume:" + result.getDebugMessage());
                        // The record stays, so a later reissue of the still-owned purchase finds
                        // its request again.
                        return;
                    }
                    // The record is removed only after Play confirms the consume.
                    ULPreferences.getInstance().remove(GooglePayEnv.context, RECORDS, productId);
                    listener.onPurchaseComplete(productId, purchase.getOrderId(), purchaseToken,
                            ULTool.getString(payData, "orderId", ""));
                    ULGooglePlay.notifyPayStatus(getModule(), ULModuleBaseSdk.PayStatus.paySuccess, payData, notifyOnFail);
                });
    }

    /**
     * The pay points with the prices Play shows: {payId: {"payCode", "proName", "price",
     * "priceAmountMicros", "currency"}} for each product whose details have arrived.
     */
    public static JsonObject getDynamicPayInfo() {
        // Pay points whose details have not arrived are left out, so the result is empty before
        // the first query answers.
        JsonObject dynamic = new JsonObject();
        for (JsonObject.Member member : payInfo == null ? new JsonObject() : payInfo) {
            ProductDetails details = productDetails.get(payCode(member.getValue()));
            if (details != null) {
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                dynamic.set(member.getName(), new JsonObject().add("payCode", details.getProductId())
                        .add("proName", details.getName()).add("price", offer.getFormattedPrice())
                        .add("priceAmountMicros", offer.getPriceAmountMicros()).add("currency", offer.getPriceCurrencyCode()));
            }
        }
        return dynamic;
    }

    /**
     * Product names and prices follow the configuration (its locale): load them again.
     */
    public static void onConfigurationChanged() {
        // The query overwrites existing entries and removes none.
        queryProductDetails();
    }

    /**
     * The first registered ULGooglePlay module, or null when none is registered.
     */
    public static ULGooglePlay getModule() {
        for (ULBaseModule module : NorroViaManager.modules) {
            if (module instanceof ULGooglePlay) {
                return (ULGooglePlay) module;
            }
        }
        return null;
    }
}
