// Stand-in for the MoPub SDK: an interstitial fills when its ad unit id is set; shown, it is a full-screen
// placeholder whose closing fires onInterstitialDismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import stubs.ads.FullscreenAdActivity;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
            } else {
                ready = true;
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean isReady() { return ready; }
    /**
     * This stub returns nothing and silently ignores a call made before a fill, while the SDK's
     * show() returns whether an ad was shown.
     */
    public void show() {
        if (!ready) return;
        ready = false;
        FullscreenAdActivity.show(activity, () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialShown(this);
    }

    public void destroy() {
        ready = false;
    }
}
