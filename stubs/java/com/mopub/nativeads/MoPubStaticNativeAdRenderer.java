// Stand-in for the MoPub SDK (ad services are not rebuilt): renders a native ad with a ViewBinder.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {}
}
