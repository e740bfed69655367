package com.applovin.sdk;

/**
 * Stand-in for AppLovin MAX's configuration after init: the device's country and the provider.
 */
public class AppLovinSdkConfiguration {
    final String countryCode;
    final String mediationProvider;

    AppLovinSdkConfiguration(String countryCode, String mediationProvider) {
        this.countryCode = countryCode;
        this.mediationProvider = mediationProvider;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{countryCode=" + countryCode + ", mediationProvider=" + mediationProvider + "}";
    }
}
