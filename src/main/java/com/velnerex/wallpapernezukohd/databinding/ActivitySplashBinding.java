/*
 * Holds the splash layout's progress bar, found by id in a root view that is already inflated;
 * bind itself inflates nothing.
 */
package com.velnerex.wallpapernezukohd.databinding;

import android.view.View;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.velnerex.wallpapernezukohd.R;

/**
 * The binding of activity_splash, as data binding generates it.
 */
public class ActivitySplashBinding {

    public final RoundCornerProgressBar progressBar;

    private ActivitySplashBinding(RoundCornerProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public static ActivitySplashBinding bind(View root) {
        // A root without that id yields null, which the field then holds.
        return new ActivitySplashBinding(root.findViewById(R.id.progressBar));
    }
}
