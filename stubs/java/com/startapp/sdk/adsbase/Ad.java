// Stand-in for the StartApp SDK: an ad loads on the main thread and fills only once StartAppSDK is
// initialized.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public abstract class Ad {

    protected final Context context;

    protected Ad(Context context) { this.context = context; }

    protected void load(AdEventListener listener, Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.isInitialized()) {
                onFill.run();
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
