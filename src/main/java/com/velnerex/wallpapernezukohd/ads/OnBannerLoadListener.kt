/*
 * Reports a banner load failure, which AdsAssistant uses to try the other network.
 */
package com.velnerex.wallpapernezukohd.ads

interface OnBannerLoadListener {
    fun onFailed(msg: String)
}
