/*
 * Interstitial callbacks: a failure triggers AdsAssistant's fallback, and a close is forwarded to
 * its item listener.
 */
package com.velnerex.wallpapernezukohd.ads

interface OnInterLoadListener {
    fun onFailed(msg: String)
    fun onClosed()
}
