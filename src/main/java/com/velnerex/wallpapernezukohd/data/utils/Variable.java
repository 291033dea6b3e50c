/*
 * Static holders for native ads loaded from MoPub or StartApp, plus a flag that AdsAssistantTest
 * expects to be true after a successful load.
 */
package com.velnerex.wallpapernezukohd.data.utils;

import com.mopub.nativeads.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

/**
 * Native ads that have been loaded, kept for the screens that show them.
 */
public class Variable {
    public static ArrayList<NativeAd> arrayListNativeMopub = new ArrayList<>();
    public static ArrayList<NativeAdDetails> arrayListNativeStartApp = new ArrayList<>();
    public static boolean native_loaded = false;
}
