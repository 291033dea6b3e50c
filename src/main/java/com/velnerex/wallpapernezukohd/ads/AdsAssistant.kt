/*
 * Routes native, banner and interstitial ad requests between two ad network managers. Each request
 * starts with the network that AdsUtils.SECONDARY_ADS names and falls back once to the other
 * network when the first reports failure. Both init and initMopubManager must run before any
 * request, because a fallback can reach either lateinit manager. When an interstitial is closed,
 * the event is forwarded to appItemClickedListener.
 */
package com.velnerex.wallpapernezukohd.ads

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.velnerex.wallpapernezukohd.ads.AdsUtils.MOPUB
import com.velnerex.wallpapernezukohd.ads.AdsUtils.SECONDARY_ADS
import com.velnerex.wallpapernezukohd.ads.AdsUtils.STARTAPP
import id.yourcompanyname.mywallpaper.config.ads.MopubManager
import id.yourcompanyname.mywallpaper.config.ads.StartAppManager

object AdsAssistant {

    private lateinit var startAppManager: StartAppManager
    /**
     * Used on fallback even when SECONDARY_ADS is STARTAPP, so if it is left unset a request
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mopubManager: MopubManager
    /**
     * Notified after either network's interstitial is closed; while null, closes are ignored.
     */
    var appItemClickedListener: OnAppItemClickListener? = null

    fun init(context: Context) {
        startAppManager = StartAppManager(context)
    }

    fun initMopubManager(activity: Activity) {
        mopubManager = MopubManager(activity)
    }

    /**
     * With SECONDARY_ADS set to STARTAPP, StartApp is tried first, then Mopub on failure, then
     * listener.onFailed is called, so there are at most two attempts.
     */
    fun loadNative(context: Context, listener: OnNativeLoaded) {
        if (SECONDARY_ADS == MOPUB) loadNativeMopub(context, listener)
        else loadNativeStartApp(context, listener)
    }


    private fun loadNativeStartApp(context: Context, listener: OnNativeLoaded) {
        startAppManager.loadNativeStartApp(context, listener) {
            // Only the network tried first falls back, so a failed fallback reports failure to the
            // caller instead of looping.
            if (SECONDARY_ADS == STARTAPP) {
                loadNativeMopub(context, listener)
            } else {
                listener.onFailed()
            }
        }
    }

    private fun loadNativeMopub(context: Context, listener: OnNativeLoaded) {
        mopubManager.loadNative(context, listener) {
            if (SECONDARY_ADS == MOPUB) {
                loadNativeStartApp(context, listener)
            } else {
                listener.onFailed()
            }
        }
    }

    /**
     * Unlike native ads, a banner that fails on both networks gives the caller no signal.
     */
    fun createBannerAds(adLayout: LinearLayout) {
        if (SECONDARY_ADS == MOPUB) {
            createMopubBanner(adLayout)
        } else {
            createStartAppBanner(adLayout)
        }
    }

    private fun createMopubBanner(adLayout: LinearLayout) {
        mopubManager.createMopubBanner(adLayout, object : OnBannerLoadListener {
            override fun onFailed(msg: String) {
                if (SECONDARY_ADS == MOPUB) {
                    createStartAppBanner(adLayout)
                }
            }

        })
    }

    private fun createStartAppBanner(adLayout: LinearLayout) {
        startAppManager.createBanner(adLayout, object : OnBannerLoadListener {
            override fun onFailed(msg: String) {
                if (SECONDARY_ADS == STARTAPP) {
                    createMopubBanner(adLayout)
                }
            }

        })
    }

    /**
     * Uses the same one-step fallback as banners, and a close on either network calls
     * appItemClickedListener.
     */
    fun generateInterstitial() {
        if (SECONDARY_ADS == MOPUB) {
            generateInterstitialMopubAds()
        } else {
            generateInterstitialStartAppAds()
        }
    }

    private fun generateInterstitialMopubAds() {
        mopubManager.generateMopubInter(object : OnInterLoadListener {
            override fun onFailed(msg: String) {
                if (SECONDARY_ADS == MOPUB) {
                    generateInterstitialStartAppAds()
                }
            }

            override fun onClosed() {
                appItemClickedListener?.onItemClicked()
            }
        })
    }

    private fun generateInterstitialStartAppAds() {
        startAppManager.generateInterstitial(object : OnInterLoadListener {
            override fun onFailed(msg: String) {
                if (SECONDARY_ADS == STARTAPP) {
                    generateInterstitialMopubAds()
                }
            }

            override fun onClosed() {
                appItemClickedListener?.onItemClicked()
            }
        })

    }

    /**
     * The second network's show starts only inside the first one's completion callback, so it
     * never runs before that callback fires.
     */
    fun showInterstitial() {
        // Once the first network's interstitial is done, the other network's one is shown as well
        if (SECONDARY_ADS == MOPUB) {
            mopubManager.showInter {
                startAppManager.showInter {}
            }
        } else {
            startAppManager.showInter {
                mopubManager.showInter {}
            }
        }
    }


}
