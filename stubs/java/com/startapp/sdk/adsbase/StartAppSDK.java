// Stand-in for the StartApp SDK: ads fill only after init with an app id that isn't empty.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    private static String appId = "";

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static boolean isInitialized() {
        return !appId.isEmpty();
    }
}
