/*
 * Drives one session in real time: the splash fetches settings, MainActivity shows the recent
 * list, and an inserted favourite appears after the tab switch. It then requests a native ad and
 * an interstitial and caches a bitmap. idleUntil lets network threads work while the main looper
 * runs.
 */
package com.velnerex.wallpapernezukohd;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnerex.wallpapernezukohd.ads.AdsAssistant;
import com.velnerex.wallpapernezukohd.ads.AdsUtils;
import com.velnerex.wallpapernezukohd.ads.OnNativeLoaded;
import com.velnerex.wallpapernezukohd.data.utils.FavouriteDatabase;
import com.velnerex.wallpapernezukohd.data.utils.Utils;
import com.velnerex.wallpapernezukohd.ui.main.MainActivity;
import com.velnerex.wallpapernezukohd.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ads.FullscreenAdActivity;

/**
 * The host of the README's start: runs the app from its launcher activity as a user who granted the
 * storage permissions, against -Dcontent.server, printing each screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The property is the base URL, under which settings.json, wallpapers.json and
        // images/green.png must be served.
        String server = System.getProperty("content.server");
        Settings.json_url = server + "/settings.json";
        Settings.wallpaper_url = server + "/wallpapers.json";
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the splash starts, since SplashActivityTest shows that a denied storage
        // permission ends the splash without opening MainActivity.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("Splash", splash);
        // Returns once the splash finishes, which follows its settings request, or after about
        // three seconds.
        LocalServer.idleUntil(splash::isFinishing);
        System.out.println("Ad settings: " + AdsUtils.INSTANCE.getSECONDARY_ADS() + " first, StartApp id "
                + Settings.startapp_app_id + ", banner in menu " + Settings.enable_banner_in_menu);
        // MainActivity is built from the intent the splash started, which Robolectric records
        // instead of launching.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // A condition that never holds runs idleUntil's full 300 rounds of 10 ms, about three
        // seconds, giving the list request and image loads time to finish.
        LocalServer.idleUntil(() -> false);
        print("Main screen, Recent", main);

        // No id is put, so SQLite numbers the row through the INTEGER PRIMARY KEY.
        ContentValues favourite = new ContentValues();
        favourite.put("name", "Green");
        favourite.put("image", server + "/images/green.png");
        // Inserted before the tab switch so the favourite grid built on the click already sees the
        // row.
        new FavouriteDatabase(main).getWritableDatabase().insert(FavouriteDatabase.TABLE_FAVOURITE, null, favourite);
        // The click's fragment replacement runs on the looper, so the wait below lets it take
        // effect.
        main.findViewById(R.id.btnFavourite).performClick();
        LocalServer.idleUntil(() -> false);
        print("Main screen, Favourite", main);

        AdsAssistant.INSTANCE.loadNative(main, new OnNativeLoaded() {
            @Override
            public void onLoaded() {
                System.out.println("Native ad loaded");
            }

            @Override
            public void onFailed() {
                System.out.println("Native ad failed");
            }
        });
        AdsAssistant.INSTANCE.setAppItemClickedListener(() -> System.out.println("Interstitial closed"));
        AdsAssistant.INSTANCE.generateInterstitial();
        LocalServer.idleUntil(() -> false);
        AdsAssistant.INSTANCE.showInterstitial();
        Activity ad = Robolectric.buildActivity(FullscreenAdActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        print("Interstitial", ad);
        // Finishing the ad activity closes the ad, the step that AdsAssistantTest expects to call
        // the listener.
        ad.finish();
        // A small 8 by 8 bitmap is enough; the code prints the URI from saveBitmapToCache and the
        // type the content resolver reports for it.
        Uri shared = Utils.INSTANCE.saveBitmapToCache(main, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "share.jpg");
        System.out.println("Shared bitmap: " + shared + " " + app.getContentResolver().getType(shared));
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Walks visible children only, depth first, two spaces deeper per level, so INVISIBLE and GONE
     * views and everything under them are left out.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof ImageView) line += ((ImageView) view).getDrawable() == null ? " (empty)" : " (image shown)";
        if (view instanceof RecyclerView) line += " " + ((RecyclerView) view).getAdapter().getItemCount() + " items";
        System.out.println(line);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) print(child, indent + "  ");
        }
    }
}
