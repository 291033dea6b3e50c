// Stand-in for the MoPub SDK: a native request fills when its ad unit id is set and fails when it is empty;
// answers come on the main thread.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * The renderer and the request parameters are ignored in this stub, while the SDK renders each
     * fill through the registered renderer.
     */
    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {}
    public void makeRequest(RequestParameters requestParameters) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) listener.onNativeFail(NativeErrorCode.MISSING_AD_UNIT_ID);
            else listener.onNativeLoad(new NativeAd());
        });
    }
}
