/*
 * Requests MoPub banner, interstitial and native ads for one activity and hands the results to the
 * caller's listeners. The banner is put into the given layout only once it loads. The current
 * banner and interstitial are kept in fields so destroyAds can release them. generateMopubInter
 * must run before showInter, since showInter does nothing while no interstitial exists, and after
 * each dismissal the same interstitial is loaded again. Loaded native ads are appended to
 * Variable.arrayListNativeMopub and flagged through Variable.native_loaded rather than returned.
 */
package id.yourcompanyname.mywallpaper.config.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout

import com.velnerex.wallpapernezukohd.R
import com.velnerex.wallpapernezukohd.Settings
import com.velnerex.wallpapernezukohd.ads.OnBannerLoadListener
import com.velnerex.wallpapernezukohd.ads.OnInterLoadListener
import com.velnerex.wallpapernezukohd.ads.OnNativeLoaded
import com.velnerex.wallpapernezukohd.ads.visible
import com.velnerex.wallpapernezukohd.data.utils.Variable
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder

import java.util.EnumSet

class MopubManager(val activity: Activity) {
    /**
     * Replaced by each call to generateMopubInter, so showInter and destroyAds act only on the
     * latest instance.
     */
    private var interstitialMopub: MoPubInterstitial? = null
    /**
     * Set only when a banner finishes loading, so a failed request never lands here and destroyAds
     * releases just the banner being shown.
     */
    private var bannerMopub: MoPubView? = null

    fun createMopubBanner(adLayout: LinearLayout, listener: OnBannerLoadListener) {
        MoPubView(adLayout.context).apply {
            setAdUnitId(Settings.mopub_banner_id)
            // The fixed 50-height size with autorefresh off means one request yields one ad, and a
            // new banner needs another call.
            setAdSize(MoPubView.MoPubAdSize.HEIGHT_50)
            setAutorefreshEnabled(false)
            setBannerAdListener(object : MoPubView.BannerAdListener {
                override fun onBannerLoaded(banner: MoPubView) {
                    adLayout.visible()
                    // Match-parent params make the banner fill adLayout, so adLayout's own size
                    // bounds it.
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    adLayout.apply {
                        // Clearing first keeps a single banner in the layout even if this is
                        // called repeatedly; the banner it replaces is destroyed.
                        bannerMopub?.destroy()
                        bannerMopub = banner
                        removeAllViews()
                        this.addView(banner, params)
                    }
                }

                override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
                    // The failed view was never stored or added to the layout, so it is destroyed
                    // here and any earlier banner stays shown.
                    banner?.destroy()
                    // Joins the numeric code and the enum name with a space; with a null errorCode
                    // both parts render as the text null.
                    listener.onFailed("${errorCode?.intCode} ${errorCode?.name}")
                }

                override fun onBannerClicked(banner: MoPubView?) {}

                override fun onBannerExpanded(banner: MoPubView?) {}

                override fun onBannerCollapsed(banner: MoPubView?) {}

            })
            loadAd()
        }
    }

    fun generateMopubInter(listener: OnInterLoadListener) {
        // A new interstitial takes over the field on every call.
        interstitialMopub = MoPubInterstitial(activity, Settings.mopub_interstitial_id)
        interstitialMopub?.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                Log.d("MopubManager","loaded")
            }

            override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
                // Uses a " - " separator, unlike the banner failure message.
                listener.onFailed("${errorCode?.intCode} - ${errorCode?.name}")
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}

            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                // Reports the close first, then preloads the next ad on the same instance so a
                // later showInter can find it ready.
                listener.onClosed()
                interstitialMopub?.load()
            }

        })
        // Loading starts at once; readiness is checked only later, through isReady in showInter.
        interstitialMopub?.load()
    }

    fun showInter(isNotLoaded: () -> Unit) {
        // With no interstitial generated, neither show nor isNotLoaded runs; the fallback fires
        // only for an existing ad that is not ready yet.
        interstitialMopub?.apply {
            if (isReady) {
                this.show()
            } else {
                isNotLoaded.invoke()
            }
        }
    }

    fun loadNative(context: Context, listener: OnNativeLoaded, failed: (String) -> Unit) {
        // Asks for title, text, call-to-action, main image, icon and star rating assets.
        val requestParams = RequestParameters.Builder()
            .desiredAssets(
                EnumSet.of(
                    RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT,
                    RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE,
                    RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.STAR_RATING
                )
            )
            .build()
        // Maps native ad assets to view ids inside the given layout; the call-to-action and star
        // rating assets get no view here.
        val viewBinder: (Int) -> ViewBinder = { layout ->
            ViewBinder.Builder(layout)
                .mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build()
        }
        val nativeAdNetwork = MoPubNative(context, Settings.mopub_native_id, object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(nativeAd: NativeAd?) {
                // Each successful load appends to the shared list instead of replacing it, so
                // repeated calls accumulate ads.
                Variable.arrayListNativeMopub.add(nativeAd)
                Variable.native_loaded = true
                listener.onLoaded()
            }

            override fun onNativeFail(errorCode: NativeErrorCode?) {
                // The error code is dropped, and failed always receives the same fixed message.
                failed("failed to load native mopub")
            }

        })
        // The renderer is registered before makeRequest so loaded ads have a renderer built on
        // R.layout.dialog_exit_native_mopub.
        nativeAdNetwork.registerAdRenderer(MoPubStaticNativeAdRenderer(viewBinder(R.layout.dialog_exit_native_mopub)))
        nativeAdNetwork.makeRequest(requestParams)
    }

    /**
     * The interstitial and the banner are released here; native ads are not touched.
     */
    fun destroyAds() {
        interstitialMopub?.destroy()
        bannerMopub?.destroy()
    }
}
