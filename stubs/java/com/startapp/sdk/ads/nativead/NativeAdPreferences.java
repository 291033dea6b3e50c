// Stand-in for the StartApp SDK: what a native request asks for.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /**
     * Ignored in this stub, so no images are fetched, unlike the SDK, which downloads them when
     * asked.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) { return this; }
    public NativeAdPreferences setPrimaryImageSize(int size) { return this; }
    public NativeAdPreferences setSecondaryImageSize(int size) { return this; }
}
