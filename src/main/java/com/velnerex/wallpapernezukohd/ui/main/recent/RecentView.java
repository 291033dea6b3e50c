/*
 * Marker contract for the recent screen, adding nothing to MvpView.
 */
package com.velnerex.wallpapernezukohd.ui.main.recent;

import com.velnerex.wallpapernezukohd.data.base.MvpView;

public interface RecentView extends MvpView {

}
