/*
 * Reports every uri this file provider serves as a JPEG image.
 */
package com.velnerex.wallpapernezukohd.data.utils

import android.net.Uri

import androidx.core.content.FileProvider

class ImageFileProvider : FileProvider() {
    override fun getType(uri: Uri): String {
        return "image/jpeg"
    }
}
