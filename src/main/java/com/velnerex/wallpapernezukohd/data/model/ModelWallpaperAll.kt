package com.velnerex.wallpapernezukohd.data.model

/**
 * One wallpaper of the list JSON or the favourites table. Every property has a default, so Gson
 * can build it and a missing key keeps its default.
 */
data class ModelWallpaperAll(
    val id: Int = 0,
    val name: String = "",
    val image: String = ""
)
