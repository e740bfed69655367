package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for AppLovin MAX's SDK entry: one instance per process. initialize takes the SDK key and
 * starts the local ad network ({@link LocalAdNetwork}); the mediation debugger logs the state.
 */
public class AppLovinSdk {
    public static final String TAG = "AppLovinSdk";
    private static AppLovinSdk instance;

    private final Context context;
    private AppLovinSdkConfiguration configuration;
    private String sdkKey;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
        // The country comes from the device's default locale here, not from MAX's server.
        configuration = new AppLovinSdkConfiguration(Locale.getDefault().getCountry(), null);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, final SdkInitializationListener listener) {
        Log.i(TAG, "initialize sdkKey=" + config.sdkKey + " mediationProvider=" + config.mediationProvider);
        if (TextUtils.isEmpty(config.sdkKey)) {
            Log.e(TAG, "no SDK key: not initialized");
            return;
        }
        sdkKey = config.sdkKey;
        configuration = new AppLovinSdkConfiguration(Locale.getDefault().getCountry(), config.mediationProvider);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocalAdNetwork.context = context;
                listener.onSdkInitialized(configuration);
            }
        });
    }

    public void showMediationDebugger() {
        // Only logs one line here; MAX opens its mediation debugger screen.
        Log.i(TAG, "mediation debugger shown: initialized=" + (LocalAdNetwork.context != null)
                + " sdkKey set=" + !TextUtils.isEmpty(sdkKey) + " " + configuration
                + " fill=" + (LocalAdNetwork.noFillReason() == null ? "ok" : LocalAdNetwork.noFillReason()));
    }
}
