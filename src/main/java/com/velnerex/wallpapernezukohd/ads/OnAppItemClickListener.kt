/*
 * Callback that AdsAssistant fires after an interstitial ad is closed.
 */
package com.velnerex.wallpapernezukohd.ads

interface OnAppItemClickListener {
    fun onItemClicked()
}
