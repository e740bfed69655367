package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's loaded ad: its unit, format, the network that filled it and the
 * revenue of its impression (the network's eCPM / 1000, in USD). The placement is the one given
 * to the show, if any.
 */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String networkName;
    private final double revenue;
    private String placement;

    public MaxAd(String adUnitId, MaxAdFormat format, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    /**
     * Always null in this stub, as nothing sets placement; MAX returns the placement passed to
     * showAd.
     */
    public String getPlacement() {
        return placement;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{" + format.getLabel() + " " + adUnitId + " " + networkName + " " + revenue + "}";
    }
}
