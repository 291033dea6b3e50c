// Stand-in for the MoPub SDK: why a native ad did not fill.
package com.mopub.nativeads;

public enum NativeErrorCode { MISSING_AD_UNIT_ID }
