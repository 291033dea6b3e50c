/*
 * Loads the saved favourite wallpapers from a local database and shows them in a two-column grid
 * with a scale-in animation. initView hides the list, shows a progress loader, reads every row
 * through FavouriteDatabase.getAllData on the calling thread, then hands the list to the static
 * initData. initData attaches the decoration, layout manager and animated adapter, calls
 * stopLoader and reveals the list again, so the loader is shown and stopped within a single
 * initView call.
 */
package com.velnerex.wallpapernezukohd.ui.main.favourite;

import android.app.Activity;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.data.adapter.AdapterRecent;
import com.velnerex.wallpapernezukohd.data.base.BasePresenter;
import com.velnerex.wallpapernezukohd.data.model.ModelWallpaperAll;
import com.velnerex.wallpapernezukohd.data.utils.FavouriteDatabase;
import com.velnerex.wallpapernezukohd.data.utils.ProgressLoader;
import com.velnerex.wallpapernezukohd.data.widgets.RecyclerViewDecoration;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class FavouritePresenter extends BasePresenter<FavouriteView> {

    private ProgressLoader progressLoader;
    private ArrayList<ModelWallpaperAll> arrayListAll;
    private RecyclerView recyclerView;
    private Activity context ;

    protected void initView(Activity context, View rootView) {
        this.context = context;
        FavouriteDatabase database = new FavouriteDatabase(this.context);
        progressLoader = new ProgressLoader(this.context);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Kept hidden until initData has attached the adapter, which sets it back to VISIBLE.
        recyclerView.setVisibility(View.GONE);
        progressLoader.show();
        arrayListAll = database.getAllData();
        initData(context, recyclerView, arrayListAll, progressLoader);
    }

    public static void initData(Activity context, RecyclerView recyclerView, ArrayList<ModelWallpaperAll> arrayListAll,
                                ProgressLoader progressLoader) {
        // RecyclerView keeps a list of decorations, so calling this again on the same view adds a
        // second decoration on top of the first.
        recyclerView.addItemDecoration(new RecyclerViewDecoration(context));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        AdapterRecent adapterRecent = new AdapterRecent(context, arrayListAll);
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapterRecent);
        // With false, items replay the scale-in each time they are bound, including when scrolled
        // back into view, not only on first appearance.
        scaleInAnimationAdapter.setFirstOnly(false);
        scaleInAnimationAdapter.setDuration(2000);
        // A tension of 0.5 gives a slight overshoot past full size before settling during the 2000
        // ms animation.
        scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        recyclerView.setAdapter(scaleInAnimationAdapter);
        progressLoader.stopLoader();
        recyclerView.setVisibility(View.VISIBLE);
    }

}
