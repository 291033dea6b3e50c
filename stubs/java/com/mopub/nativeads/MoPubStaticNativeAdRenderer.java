// Stand-in for the MoPub SDK: renders a native ad with a ViewBinder.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {}
}
