// Stand-in for the MoPub SDK (ad services are not rebuilt): why a native ad did not fill.
package com.mopub.nativeads;

public enum NativeErrorCode { MISSING_AD_UNIT_ID }
