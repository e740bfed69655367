package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's ad formats: the full-screen ones the SDK loads.
 */
public class MaxAdFormat {
    /**
     * Only these two; MAX also has BANNER, MREC and more.
     */
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", "Interstitial");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", "Rewarded");

    private final String label;
    private final String displayName;

    private MaxAdFormat(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
