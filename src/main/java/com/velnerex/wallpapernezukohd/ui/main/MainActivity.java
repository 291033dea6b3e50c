/*
 * Main screen showing one grid fragment at a time in R.id.container, with Recent shown first. Each
 * tap builds a new fragment and replaces the current one without a back stack entry, so Back
 * leaves the activity rather than returning to the other grid.
 */
package com.velnerex.wallpapernezukohd.ui.main;

import androidx.fragment.app.Fragment;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.Settings;
import com.velnerex.wallpapernezukohd.ads.AdsAssistant;
import com.velnerex.wallpapernezukohd.data.base.BaseActivity;
import com.velnerex.wallpapernezukohd.data.base.BasePresenter;
import com.velnerex.wallpapernezukohd.data.base.MvpView;
import com.velnerex.wallpapernezukohd.ui.main.favourite.FavouriteFragment;
import com.velnerex.wallpapernezukohd.ui.main.recent.RecentFragment;

/**
 * The main screen: the Recent grid or the Favourite grid, and the menu banner.
 */
public class MainActivity extends BaseActivity<MvpView, BasePresenter<MvpView>> {

    @Override
    protected void onStarting() {
        // Comes first because the base class never inflates the layout, and every findViewById
        // below needs it.
        setContentView(getLayoutId());
        AdsAssistant.INSTANCE.init(this);
        // Read once per creation, so a flag the splash changes affects only MainActivity instances
        // created afterwards.
        if (Settings.enable_banner_in_menu) {
            AdsAssistant.INSTANCE.createBannerAds(findViewById(R.id.adLayout));
        }
        findViewById(R.id.btnRecent).setOnClickListener(v -> showGrid(new RecentFragment()));
        findViewById(R.id.btnFavourite).setOnClickListener(v -> showGrid(new FavouriteFragment()));
        showGrid(new RecentFragment());
    }

    private void showGrid(Fragment fragment) {
        // commit runs the replacement later on the main looper, which is why the tests idle it
        // after each click.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected BasePresenter<MvpView> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroyed() {
    }
}
