// Stand-in for the StartApp SDK (ad services are not rebuilt): one filled native ad.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
}
