package com.android.billingclient.api;

import java.util.Currency;
import java.util.Locale;

/**
 * Stand-in for Google Play Billing's ProductDetails: a one-time product of the stand-in's store
 * (StandInStore.addProduct), its price shown as the currency's symbol and the amount.
 */
public class ProductDetails {
    private final String productId;
    private final String name;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String name, long priceAmountMicros, String currency) {
        this.productId = productId;
        this.name = name;
        this.offer = new OneTimePurchaseOfferDetails(priceAmountMicros, currency);
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + name + ", " + offer.getFormattedPrice() + "}";
    }

    public static class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String currency;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String currency) {
            this.priceAmountMicros = priceAmountMicros;
            this.currency = currency;
        }

        /**
         * Always the US symbol and two decimals, e.g. 1990000 USD micros gives $1.99; Play formats
         * the price for the user.
         */
        public String getFormattedPrice() {
            return Currency.getInstance(currency).getSymbol(Locale.US)
                    + String.format(Locale.US, "%.2f", priceAmountMicros / 1e6);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }
    }
}
