// Stand-in for the MoPub SDK: a filled native ad.
package com.mopub.nativeads;

public class NativeAd {
}
