/*
 * Small Kotlin extensions for view visibility and Glide image loading. Java code reaches them as
 * static ExtKt methods that take the receiver as their first argument.
 */
package com.velnerex.wallpapernezukohd.ads

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invis() {
    // Unlike gone, the view keeps its layout space.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun ImageView.loadImageFromUrl(url:String) {
    // An empty url leaves the current image in place.
    if (url.isEmpty()) return;
    Glide.with(context)
        .load(url)
        .into(this)


}
