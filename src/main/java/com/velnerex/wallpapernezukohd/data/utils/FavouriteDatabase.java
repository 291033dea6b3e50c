/*
 * Opens the SQLite file favourite.db at schema version 1 and reads the favourite table back as
 * wallpaper models sorted by id.
 */
package com.velnerex.wallpapernezukohd.data.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velnerex.wallpapernezukohd.data.model.ModelWallpaperAll;

import java.util.ArrayList;

/**
 * The wallpapers that the user saved as favourites.
 */
public class FavouriteDatabase extends SQLiteOpenHelper {

    public static final String TABLE_FAVOURITE = "favourite";

    public FavouriteDatabase(Context context) {
        super(context, "favourite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases the rowid, so a row inserted without an id, as the
        // tests do, is numbered automatically.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id INTEGER PRIMARY KEY, name TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ModelWallpaperAll> getAllData() {
        ArrayList<ModelWallpaperAll> list = new ArrayList<>();
        // A null column list returns columns in table order, which is why indexes 0, 1 and 2 map
        // to id, name and image. Try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new ModelWallpaperAll(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
