/*
 * initView returns at once when wallpaper_url is empty, with no dialog and no request. Otherwise
 * it hides the RecyclerView, shows a progress dialog and fetches the list. On success it passes
 * the list, grid and loader to FavouritePresenter.initData; on failure it only dismisses the
 * loader.
 */
package com.velnerex.wallpapernezukohd.ui.main.recent;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.Settings;
import com.velnerex.wallpapernezukohd.data.base.BasePresenter;
import com.velnerex.wallpapernezukohd.data.model.ModelWallpaperAll;
import com.velnerex.wallpapernezukohd.data.utils.ProgressLoader;
import com.velnerex.wallpapernezukohd.ui.main.favourite.FavouritePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the recent grid: the wallpaper list of Settings.wallpaper_url, shown as favourites are.
 */
public class RecentPresenter extends BasePresenter<RecentView> {

    protected void initView(Activity context, View rootView) {
        if (Settings.wallpaper_url.isEmpty()) return;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        ProgressLoader progressLoader = new ProgressLoader(context);
        // Nothing in this method makes the grid visible again, so after a failed request it stays
        // hidden.
        recyclerView.setVisibility(View.GONE);
        progressLoader.show();
        // The body must be a JSON array of objects, like the list MainActivityTest serves, and
        // each element becomes one ModelWallpaperAll.
        AndroidNetworking.get(Settings.wallpaper_url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObjectList(ModelWallpaperAll.class, new ParsedRequestListener<List<ModelWallpaperAll>>() {
                    @Override
                    public void onResponse(List<ModelWallpaperAll> list) {
                        // The loader is handed on undismissed, so dismissing it on success is left
                        // to initData.
                        FavouritePresenter.initData(context, recyclerView, new ArrayList<>(list), progressLoader);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The grid stays empty.
                        progressLoader.stopLoader();
                    }
                });
    }
}
