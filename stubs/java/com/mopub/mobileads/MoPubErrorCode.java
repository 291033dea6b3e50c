// Stand-in for the MoPub SDK: why an ad did not fill.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID(1);

    public final int intCode;

    MoPubErrorCode(int intCode) { this.intCode = intCode; }
}
