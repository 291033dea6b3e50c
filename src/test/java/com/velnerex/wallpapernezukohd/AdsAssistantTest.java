/*
 * Robolectric tests of how AdsAssistant falls back between MoPub and StartApp for native ads,
 * banners and interstitials. An empty id leaves a network unable to deliver, which is how each
 * step forces a fallback. AdsAssistant is a singleton, so its listener and the static ad lists
 * carry over between steps.
 */
package com.velnerex.wallpapernezukohd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.velnerex.wallpapernezukohd.ads.AdsAssistant;
import com.velnerex.wallpapernezukohd.ads.AdsUtils;
import com.velnerex.wallpapernezukohd.ads.OnNativeLoaded;
import com.velnerex.wallpapernezukohd.data.utils.Variable;
import com.velnerex.wallpapernezukohd.ui.main.MainActivity;
import com.velnerex.wallpapernezukohd.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ads.FullscreenAdActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsAssistantTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AdsAssistant ads = AdsAssistant.INSTANCE;
    private MainActivity main;

    /** Sets AdsAssistant up as the app does: the splash hands itself on, the main screen inits. */
    @Before
    public void setUp() {
        // These statics outlive each test, so the values MainActivity reads on creation and the
        // MoPub native list are reset here.
        Settings.wallpaper_url = "";
        Settings.enable_banner_in_menu = false;
        Variable.arrayListNativeMopub.clear();
        Robolectric.buildActivity(SplashActivity.class).create();
        main = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    private void use(String first, String mopubId, String startAppId) {
        AdsUtils.INSTANCE.setSECONDARY_ADS(first);
        // One id serves all three MoPub ad kinds, so a single call turns MoPub on or off for
        // banners, natives and interstitials together.
        Settings.mopub_native_id = Settings.mopub_banner_id = Settings.mopub_interstitial_id = mopubId;
        StartAppSDK.init(app, startAppId, false);
    }

    private int[] loadNative() {
        // calls[0] counts onLoaded and calls[1] counts onFailed. Each test step expects exactly
        // one of them to fire, once.
        int[] calls = new int[2];
        ads.loadNative(main, new OnNativeLoaded() {
            @Override
            public void onLoaded() {
                calls[0]++;
            }

            @Override
            public void onFailed() {
                calls[1]++;
            }
        });
        shadowOf(getMainLooper()).idle();
        return calls;
    }

    @Test
    public void nativeAdTriesEachNetworkOnceInOrder() {
        use(AdsUtils.MOPUB, "native", "");
        assertArrayEquals(new int[]{1, 0}, loadNative());
        assertEquals(1, Variable.arrayListNativeMopub.size());
        // Without a MoPub id the load falls back to StartApp. The MoPub list is not cleared
        // between steps, so the StartApp list is the one checked.
        use(AdsUtils.MOPUB, "", "app");
        assertArrayEquals(new int[]{1, 0}, loadNative());
        assertEquals(1, Variable.arrayListNativeStartApp.size());
        assertTrue(Variable.native_loaded);
        // With neither id set both networks fail, yet the listener hears a single onFailed, not
        // one per network.
        use(AdsUtils.STARTAPP, "", "");
        assertArrayEquals(new int[]{0, 1}, loadNative());
    }

    @Test
    public void bannerGoesInOnceLoadedOrFallsBack() {
        use(AdsUtils.MOPUB, "banner", "");
        LinearLayout layout = new LinearLayout(main);
        // The banner view joins the layout only once it has loaded, so right after the call the
        // layout is still empty.
        ads.createBannerAds(layout);
        assertEquals(0, layout.getChildCount());
        shadowOf(getMainLooper()).idle();
        MoPubView first = (MoPubView) layout.getChildAt(0);
        ads.createBannerAds(layout);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, first.getChildCount());
        use(AdsUtils.MOPUB, "", "app");
        ads.createBannerAds(layout);
        shadowOf(getMainLooper()).idle();
        assertTrue(layout.getChildAt(0) instanceof Banner);
    }

    private void showAndClose() {
        // Showing must start FullscreenAdActivity. Robolectric only records the start, so the
        // helper builds the activity from that intent and finishes it to close the ad.
        ads.showInterstitial();
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(FullscreenAdActivity.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(FullscreenAdActivity.class, ad).setup().get().finish();
    }

    @Test
    public void closingAnInterstitialCallsTheCallersListener() {
        int[] closed = {0};
        ads.setAppItemClickedListener(() -> closed[0]++);
        use(AdsUtils.MOPUB, "interstitial", "");
        ads.generateInterstitial();
        shadowOf(getMainLooper()).idle();
        // Only the looper runs between the two showings, so the second interstitial must come from
        // a reload that follows the first close.
        showAndClose();
        shadowOf(getMainLooper()).idle();
        showAndClose();
        assertEquals(2, closed[0]);
        // With MoPub's id gone the next interstitial comes from StartApp and still reaches the
        // same listener, making three calls.
        use(AdsUtils.MOPUB, "", "app");
        ads.generateInterstitial();
        shadowOf(getMainLooper()).idle();
        showAndClose();
        assertEquals(3, closed[0]);
    }
}
