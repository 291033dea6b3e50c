package com.velnerex.wallpapernezukohd.data.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object Utils {

    /**
     * Save a bitmap as a JPEG to the disk cache and share it through the file provider
     *
     * @param bitmap   Bitmap to save to disk
     * @param fileName name of the file in the cache directory
     * @return content uri of the saved file, or null if writing failed
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val imgFile: File
        var uri: Uri? = null
        File(context.cacheDir, "image_manager_disk_cache").apply {
            try {
                mkdirs()
                imgFile = File(this, fileName)
                val out = FileOutputStream(imgFile)
                // Quality 90 of 100 is a lossy JPEG, matching the type the provider reports.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
                out.close()
                // The authority must match the one the provider is registered under, or
                // getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(context, "com.velnerex.wallpapernezuko.fileprovider", imgFile)
            } catch (e: IOException) {
                // Only IOException is caught; in that case uri stays null and the caller gets
                // null.
                Log.e("ImageCache", e.localizedMessage ?: "")
            }
        }
        return uri
    }

}
