/*
 * Thin wrapper over one ProgressDialog made from the given context, shown by show and dismissed by
 * stopLoader.
 */
package com.velnerex.wallpapernezukohd.data.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressLoader {

    private final ProgressDialog dialog;

    public ProgressLoader(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void show() {
        dialog.show();
    }

    public void stopLoader() {
        dialog.dismiss();
    }
}
