package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.LocalAdNetwork;

/**
 * Part of the AppLovin MAX stand-in: a full-screen ad of one ad unit on the local ad network. A
 * load fills when {@link LocalAdNetwork} can; a show puts the ad over the activity as a dialog
 * (its text can be clicked, its button or back closes it), reports the display and its revenue,
 * and the close hides it. A shown ad is used up: the next show needs a new load.
 */
public abstract class LocalFullscreenAd {
    public static final String TAG = "AppLovinMAX";

    final String adUnitId;
    final MaxAdFormat format;
    final double ecpm;
    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAd ad;
    boolean loading;
    Dialog dialog;

    LocalFullscreenAd(String adUnitId, MaxAdFormat format, double ecpm) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.ecpm = ecpm;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                String reason = LocalAdNetwork.noFillReason();
                Log.i(TAG, "load " + format.getLabel() + " " + adUnitId + ": " + (reason == null ? "filled" : reason));
                if (reason != null) {
                    ad = null;
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, new MaxError(-1, reason));
                    }
                    return;
                }
                // Revenue is fixed at ecpm / 1000, e.g. an eCPM of 8.0 gives 0.008 USD per
                // impression, where MAX reports what the filling network paid.
                ad = new MaxAd(adUnitId, format, LocalAdNetwork.NAME, ecpm / 1000);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd(Activity activity) {
        final String failure = ad == null ? "ad not ready"
                : activity == null || activity.isFinishing() ? "activity missing or finishing" : null;
        final MaxAd shown = ad != null ? ad : new MaxAd(adUnitId, format, "", 0);
        ad = null;
        if (failure != null) {
            Log.i(TAG, "show " + format.getLabel() + " " + adUnitId + " failed: " + failure);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdDisplayFailed(shown, new MaxError(-2, failure));
                    }
                }
            });
            return;
        }
        Log.i(TAG, "show " + shown);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(format + " ad of " + adUnitId);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(shown);
                }
            }
        });
        Button close = new Button(activity);
        close.setText("Close");
        layout.addView(text);
        layout.addView(close);
        // The ad is this full-screen dialog with a text and a Close button, not a network's
        // creative.
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            protected void onStop() {
                // Called as the dialog goes away (close button or back), so the close is reported
                // at the moment it happens.
                super.onStop();
                dialog = null;
                onClosed(shown);
                Log.i(TAG, "hidden " + shown);
                if (listener != null) {
                    listener.onAdHidden(shown);
                }
            }
        };
        dialog.setContentView(layout);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(shown);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(shown);
                }
                onDisplayed(shown);
            }
        });
    }

    /**
     * The ad is on screen.
     */
    void onDisplayed(MaxAd shown) {
    }

    /**
     * The ad was closed.
     */
    void onClosed(MaxAd shown) {
    }
}
