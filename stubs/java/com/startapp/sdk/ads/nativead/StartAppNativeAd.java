// Stand-in for the StartApp SDK: a native request that fills with as many ads as its preferences ask for.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) { super(context); }
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        load(listener, () -> {
            nativeAds.clear();
            for (int i = 0; i < preferences.adsNumber; i++) nativeAds.add(new NativeAdDetails());
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
