/*
 * Wraps StartApp banner, interstitial and native ads for one context and reports outcomes through
 * the caller's listeners. The banner is attached to the layout at once instead of after it loads.
 * The interstitial listener from generateInterstitial is kept in a field, because the close event
 * arrives later in the display listener that showInter passes, so generateInterstitial must run
 * before showInter. Native results replace Variable.arrayListNativeStartApp and set
 * Variable.native_loaded.
 */
package id.yourcompanyname.mywallpaper.config.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.velnerex.wallpapernezukohd.ads.OnBannerLoadListener
import com.velnerex.wallpapernezukohd.ads.OnInterLoadListener
import com.velnerex.wallpapernezukohd.ads.OnNativeLoaded
import com.velnerex.wallpapernezukohd.ads.visible
import com.velnerex.wallpapernezukohd.data.utils.Variable
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppManager(val context: Context) {
    private var startAppInter: StartAppAd? = null
    /**
     * Kept so that adHidden in showInter can report onClosed to whoever requested the
     * interstitial.
     */
    private var interLoadListener: OnInterLoadListener? = null
    fun createBanner(adLayout: LinearLayout, listener: OnBannerLoadListener) {
        // Only failure is reported; a received ad needs no action because the view is already in
        // the layout.
        val banner = Banner(adLayout.context, object : BannerListener {
            override fun onReceiveAd(p0: View?) {}

            override fun onFailedToReceiveAd(p0: View?) {
                listener.onFailed("startapp banner failed")
            }

            override fun onImpression(p0: View?) {}

            override fun onClick(p0: View?) {}

        })
        // The banner is shown and inserted right away, replacing any existing children, before any
        // ad is received.
        adLayout.apply {
            visible()
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            removeAllViews()
            addView(banner, params)
        }
    }

    fun generateInterstitial(listener: OnInterLoadListener) {
        // Each call creates a fresh StartAppAd in place of the previous reference.
        startAppInter = StartAppAd(context)
        startAppInter?.loadAd(object : AdEventListener {
            override fun onFailedToReceiveAd(ad: Ad?) {
                listener.onFailed("startapp inter not received")
            }

            override fun onReceiveAd(ad: Ad?) {

            }

        })
        interLoadListener = listener
    }


    fun showInter(isNotLoaded: () -> Unit) {
        // If generateInterstitial was never called, startAppInter is null and neither callback
        // runs.
        startAppInter?.showAd(object : AdDisplayListener {
            override fun adHidden(ad: Ad?) {
                interLoadListener?.onClosed()
            }

            override fun adDisplayed(ad: Ad?) {

            }

            override fun adClicked(ad: Ad?) {

            }

            override fun adNotDisplayed(ad: Ad?) {
                // A failed display is treated like a missing ad, so the caller's fallback runs.
                isNotLoaded.invoke()
            }
        })
    }

    fun loadNativeStartApp(context: Context, listener: OnNativeLoaded, failed: (String) -> Unit) {
        // Requests a single ad without automatic bitmap download, passing the image size values to
        // the SDK as they are.
        val preferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(false)
            .setPrimaryImageSize(4)
            .setSecondaryImageSize(1)
        val startAppNativeAd = StartAppNativeAd(context)
        startAppNativeAd.loadAd(preferences, object : AdEventListener {
            override fun onReceiveAd(ad: Ad) {
                // Overwrites the shared list with this request's ads, whereas the MoPub path
                // appends to its list.
                Variable.arrayListNativeStartApp = startAppNativeAd.nativeAds
                Variable.native_loaded = true
                listener.onLoaded()

            }

            override fun onFailedToReceiveAd(ad: Ad) {
                // The caller always gets this fixed message, with no detail from the ad.
                failed("startapp native failed to received")
            }
        })
    }
}
