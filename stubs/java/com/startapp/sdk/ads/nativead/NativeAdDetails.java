// Stand-in for the StartApp SDK: one filled native ad.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
}
