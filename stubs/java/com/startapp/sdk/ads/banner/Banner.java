// Stand-in for the StartApp SDK: a banner that loads once made, and shows a plain "Ad" view only once
// StartAppSDK is initialized; answers come on the main thread.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

import stubs.ads.FullscreenAdActivity;

public class Banner extends FrameLayout {

    public Banner(Context context, BannerListener listener) {
        super(context);
        // onImpression and onClick are never called in this stub, while the SDK reports them when
        // the banner is seen and tapped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.isInitialized()) {
                addView(FullscreenAdActivity.placeholder(context));
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
