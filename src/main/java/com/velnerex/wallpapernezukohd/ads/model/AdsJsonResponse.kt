/*
 * Holds the ad settings read from a JSON document, with each Kotlin property bound to its
 * snake_case JSON key through Gson's SerializedName annotation.
 */
package com.velnerex.wallpapernezukohd.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON keeps its empty string, false or zero. The fields group into ad
 * unit ids for AdMob, MoPub and StartApp, on/off flags for banner, native and interstitial
 * placements, the position values, and a click-count threshold for the detail interstitial.
 */
data class AdsJsonResponse(
    @SerializedName("secondary_ads") val secondaryAds: String = "",
    @SerializedName("admob_banner_id") val admobBannerId: String = "",
    @SerializedName("admob_interstitial_id") val admobInterstitialId: String = "",
    @SerializedName("admob_native_id") val admobNativeId: String = "",
    @SerializedName("mopub_banner_id") val mopubBannerId: String = "",
    @SerializedName("mopub_interstitial_id") val mopubInterstitialId: String = "",
    @SerializedName("mopub_native_id") val mopubNativeId: String = "",
    @SerializedName("startapp_app_id") val startappAppId: String = "",
    @SerializedName("enable_banner_in_menu") val enableBannerInMenu: Boolean = false,
    @SerializedName("enable_banner_category") val enableBannerCategory: Boolean = false,
    @SerializedName("banner_category_position") val bannerCategoryPosition: Int = 0,
    @SerializedName("enable_native_wallpaper") val enableNativeWallpaper: Boolean = false,
    @SerializedName("native_wallpaper_position") val nativeWallpaperPosition: Int = 0,
    @SerializedName("interstitial_click_times_on_detail") val interstitialClickTimesOnDetail: Int = 0,
    @SerializedName("enable_interstitial_on_detail") val enableInterstitialOnDetail: Boolean = false,
    @SerializedName("enable_interstitial_after_set") val enableInterstitialAfterSet: Boolean = false,
    @SerializedName("enable_interstitial_after_download") val enableInterstitialAfterDownload: Boolean = false
)
