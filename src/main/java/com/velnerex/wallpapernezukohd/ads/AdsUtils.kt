/*
 * Holds the network name constants and the mutable choice of which network is tried first.
 */
package com.velnerex.wallpapernezukohd.ads

object AdsUtils {
    const val MOPUB = "MOPUB"
    const val STARTAPP = "STARTAPP"
    var SECONDARY_ADS = STARTAPP
}
