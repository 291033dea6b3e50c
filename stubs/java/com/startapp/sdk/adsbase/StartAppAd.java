// Stand-in for the StartApp SDK: an interstitial; shown, it is a full-screen placeholder whose closing fires
// adHidden; one that didn't load is not displayed.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import stubs.ads.FullscreenAdActivity;

public class StartAppAd extends Ad {

    private boolean loaded;

    public StartAppAd(Context context) { super(context); }
    /**
     * Does nothing in this stub, while in the SDK it turns off the splash ad shown at launch.
     */
    public static void disableSplash() {}
    public void loadAd(AdEventListener listener) {
        load(listener, () -> loaded = true);
    }

    public void showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return;
        }
        loaded = false;
        FullscreenAdActivity.show(context, () -> listener.adHidden(this));
        listener.adDisplayed(this);
    }
}
