// Stand-in for the MoPub SDK (ad services are not rebuilt): a filled native ad.
package com.mopub.nativeads;

public class NativeAd {
}
