package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Not part of Google Play Billing: the store behind the billing stand-in. The example and the
 * tests put products on sale with addProduct. Nobody pays by themselves: a purchase flow ends
 * unpaid, and only a test's own call, buy, makes a purchase. The account owns a purchase until it
 * is consumed.
 */
public class StandInStore {
    static final Map<String, ProductDetails> products = new HashMap<>();
    public static final List<Purchase> owned = new ArrayList<>();
    /**
     * The purchase flow that is open.
     */
    static Checkout checkout;
    private static int orders;

    static class Checkout {
        final BillingClient client;
        final ProductDetails product;

        Checkout(BillingClient client, ProductDetails product) {
            this.client = client;
            this.product = product;
        }
    }

    public static void addProduct(String productId, String name, long priceAmountMicros, String currency) {
        products.put(productId, new ProductDetails(productId, name, priceAmountMicros, currency));
    }

    static void closeUnpaid(Checkout closing) {
        if (checkout == closing) {
            checkout = null;
            closing.client.listener.onPurchasesUpdated(
                    BillingClient.result(BillingClient.BillingResponseCode.USER_CANCELED, "closed unpaid"), null);
        }
    }

    /**
     * A test's own call: the account pays for productId. The purchase is owned until consumed; an
     * open purchase flow for the product ends with it, paid.
     */
    public static Purchase buy(String productId) {
        if (!products.containsKey(productId)) {
            throw new IllegalArgumentException("not on sale: " + productId);
        }
        // Order ids run GPA.1, GPA.2 and so on, shorter than Play's grouped digits; tokens are
        // random UUIDs.
        Purchase purchase = new Purchase(productId, "GPA." + (++orders),
                UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
        owned.add(purchase);
        Checkout paid = checkout;
        if (paid != null && paid.product.getProductId().equals(productId)) {
            checkout = null;
            paid.client.post(() -> paid.client.listener.onPurchasesUpdated(
                    BillingClient.result(BillingClient.BillingResponseCode.OK, ""), List.of(purchase)));
        }
        return purchase;
    }
}
