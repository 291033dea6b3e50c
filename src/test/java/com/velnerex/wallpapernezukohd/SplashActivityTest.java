/*
 * Robolectric tests of the splash's ways to MainActivity. With no settings URL it waits a fixed
 * 700 ms, with one it applies what LocalServer returns, and a denied storage permission ends it
 * without the main screen. setUp grants both permissions and seeds values each test watches for
 * being kept or replaced.
 */
package com.velnerex.wallpapernezukohd;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.velnerex.wallpapernezukohd.ads.AdsUtils;
import com.velnerex.wallpapernezukohd.ui.main.MainActivity;
import com.velnerex.wallpapernezukohd.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        Settings.json_url = "";
        // Sentinels: "kept" shows whether a skipped or failed load left a value alone, and true
        // shows whether a loaded document lacking the key reset it.
        Settings.mopub_banner_id = "kept";
        Settings.enable_interstitial_on_detail = true;
        AdsUtils.INSTANCE.setSECONDARY_ADS(AdsUtils.MOPUB);
        // An empty id here leaves isInitialized false unless the loaded settings start StartApp,
        // as the tests below expect.
        StartAppSDK.init(app, "", false);
    }

    private SplashActivity start() {
        // Calls create() only, so the delayed start of MainActivity waits until a test advances
        // the looper.
        return Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    private void assertMainActivityStarted(SplashActivity splash) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutSettingsUrlMainActivityOpensAfter700ms() {
        SplashActivity splash = start();
        assertTrue(splash.findViewById(R.id.progressBar) instanceof RoundCornerProgressBar);
        // 699 ms is one short of the delay, so nothing has started yet; one more millisecond
        // reaches 700 and runs the posted navigation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(699));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMainActivityStarted(splash);
        assertEquals("kept", Settings.mopub_banner_id);
    }

    private void loadSettings(int status, String json) throws Exception {
        Settings.json_url = server.serve("/settings.json", status, json);
        SplashActivity splash = start();
        // The request goes over a real socket, so the wait polls in real time until the splash
        // finishes, which the next check then requires.
        LocalServer.idleUntil(splash::isFinishing);
        assertMainActivityStarted(splash);
    }

    @Test
    public void remoteSettingsReplaceSettingsAndStartStartApp() throws Exception {
        // Named keys replace their values, while enable_interstitial_on_detail, absent here, drops
        // from the seeded true to false. Keys the document lacks therefore fall back to defaults.
        loadSettings(200, "{\"secondary_ads\":\"STARTAPP\",\"mopub_banner_id\":\"banner\","
                + "\"startapp_app_id\":\"app\",\"enable_banner_in_menu\":true,\"native_wallpaper_position\":3}");
        assertEquals(AdsUtils.STARTAPP, AdsUtils.INSTANCE.getSECONDARY_ADS());
        assertEquals("banner", Settings.mopub_banner_id);
        assertTrue(Settings.enable_banner_in_menu);
        assertEquals(3, Settings.native_wallpaper_position);
        assertFalse(Settings.enable_interstitial_on_detail);
        assertTrue(StartAppSDK.isInitialized());
    }

    @Test
    public void startAppStaysOffUnlessItIsTheSecondaryNetwork() throws Exception {
        // Same app id, but with MoPub named, StartApp stays uninitialised.
        loadSettings(200, "{\"secondary_ads\":\"MOPUB\",\"startapp_app_id\":\"app\"}");
        assertFalse(StartAppSDK.isInitialized());
    }

    @Test
    public void failedRequestKeepsSettingsAndStillOpensMainActivity() throws Exception {
        // A 500 still leads to MainActivity, and the seeded values survive.
        loadSettings(500, "{}");
        assertEquals("kept", Settings.mopub_banner_id);
        assertEquals(AdsUtils.MOPUB, AdsUtils.INSTANCE.getSECONDARY_ADS());
    }

    @Test
    public void deniedPermissionFinishesWithoutMainActivity() {
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE);
        SplashActivity splash = start();
        // A full second is past the 700 ms delay, so the missing intent is not a timing gap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
