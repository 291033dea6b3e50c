/*
 * Native ad result; AdsAssistant itself calls onFailed only after both networks fail.
 */
package com.velnerex.wallpapernezukohd.ads

interface OnNativeLoaded {
    fun onLoaded()
    fun onFailed()
}
