/*
 * Marker contract for the favourites screen, adding nothing to MvpView.
 */
package com.velnerex.wallpapernezukohd.ui.main.favourite;

import com.velnerex.wallpapernezukohd.data.base.MvpView;

public interface FavouriteView extends MvpView {

}
