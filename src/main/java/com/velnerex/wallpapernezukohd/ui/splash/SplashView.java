/*
 * Marker contract for the splash screen, adding nothing to MvpView.
 */
package com.velnerex.wallpapernezukohd.ui.splash;

import com.velnerex.wallpapernezukohd.data.base.MvpView;

public interface SplashView extends MvpView {

}
