/*
 * Robolectric tests of MainActivity's two grids and menu banner, with the recent list served by
 * LocalServer. setUp clears the statics MainActivity reads at creation, so a test has no list
 * request or banner unless it sets them.
 */
package com.velnerex.wallpapernezukohd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppSDK;
import com.velnerex.wallpapernezukohd.ads.AdsUtils;
import com.velnerex.wallpapernezukohd.data.utils.FavouriteDatabase;
import com.velnerex.wallpapernezukohd.ui.main.MainActivity;
import com.velnerex.wallpapernezukohd.ui.main.recent.RecentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Settings.wallpaper_url = "";
        Settings.enable_banner_in_menu = false;
    }

    private MainActivity start() {
        // setup() runs the whole start sequence, so the Recent fragment and its presenter's
        // initView have run before the test goes on.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView.Adapter<?> grid(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void recentGridShowsTheServedWallpapers() throws Exception {
        LocalServer server = new LocalServer();
        // The list embeds the URLs of two served images, so each row's image load hits the same
        // server; serve returns full URLs.
        Settings.wallpaper_url = server.serve("/list.json", 200, "[{\"image\":\"" + server.serve("/1.png", 200, "")
                + "\"},{\"image\":\"" + server.serve("/2.png", 200, "") + "\"}]");
        MainActivity main = start();
        // Three requests are the list plus both images, which means the list was parsed and both
        // rows loaded their images.
        LocalServer.idleUntil(() -> server.requested.size() == 3);
        assertEquals(2, grid(main).getItemCount());
        assertTrue(server.requested.containsAll(List.of("/1.png", "/2.png")));
    }

    @Test
    public void failedListStopsTheLoaderAndLeavesTheGridEmpty() throws Exception {
        Settings.wallpaper_url = new LocalServer().serve("/list.json", 404, "");
        MainActivity main = start();
        // Right after start, the latest dialog is the loader that initView showed before
        // requesting.
        Dialog loader = ShadowDialog.getLatestDialog();
        LocalServer.idleUntil(() -> !loader.isShowing());
        assertFalse(loader.isShowing());
        assertNull(grid(main));
    }

    @Test
    public void favouriteGridShowsTheDatabaseRowsAndSwitchesBack() {
        MainActivity main = start();
        for (String name : new String[]{"a", "b"}) {
            ContentValues row = new ContentValues();
            row.put("name", name);
            row.put("image", "");
            new FavouriteDatabase(main).getWritableDatabase().insert(FavouriteDatabase.TABLE_FAVOURITE, null, row);
        }
        // The rows were added after start, yet the grid shows both, so the favourite list is read
        // when its fragment is created.
        main.findViewById(R.id.btnFavourite).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, grid(main).getItemCount());
        main.findViewById(R.id.btnRecent).performClick();
        shadowOf(getMainLooper()).idle();
        // A fresh RecentFragment with an empty wallpaper_url lists nothing, so the test checks the
        // fragment type instead of a count.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecentFragment);
    }

    @Test
    public void menuBannerShowsOnlyWhenEnabled() {
        // StartApp is first and has an id, so a banner could load, and an empty layout then shows
        // that the flag alone keeps it out.
        AdsUtils.INSTANCE.setSECONDARY_ADS(AdsUtils.STARTAPP);
        StartAppSDK.init(RuntimeEnvironment.getApplication(), "app", false);
        ViewGroup banner = start().findViewById(R.id.adLayout);
        assertEquals(0, banner.getChildCount());
        // The flag is read in onStarting, so it applies to the next started activity.
        Settings.enable_banner_in_menu = true;
        banner = start().findViewById(R.id.adLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }
}
