/*
 * Backs a RecyclerView grid with a list of wallpapers. Each row is a single ImageView inflated
 * from item_wallpaper, and binding passes the item's image URL to loadImageFromUrl. The adapter
 * holds the caller's list itself, not a copy, so later changes to it reach the grid only through a
 * notify call.
 */
package com.velnerex.wallpapernezukohd.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.ads.ExtKt;
import com.velnerex.wallpapernezukohd.data.model.ModelWallpaperAll;

import java.util.ArrayList;

/**
 * Shows each wallpaper's image, loaded from its URL.
 */
public class AdapterRecent extends RecyclerView.Adapter<AdapterRecent.ViewHolder> {

    private final ArrayList<ModelWallpaperAll> arrayList;

    public AdapterRecent(Context context, ArrayList<ModelWallpaperAll> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only while item_wallpaper's root is an ImageView. Passing false leaves
        // attaching the view to the RecyclerView.
        return new ViewHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExtKt.loadImageFromUrl(holder.image, arrayList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
