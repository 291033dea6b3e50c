/*
 * Base for activities that own a presenter. onCreate builds the presenter before calling
 * onStarting, so subclasses can use it there, and onDestroyed runs before the platform teardown.
 * The base never calls getLayoutId, so each subclass sets its own content view.
 */
package com.velnerex.wallpapernezukohd.data.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>> extends FragmentActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        onStarting();
    }

    @Override
    protected void onDestroy() {
        onDestroyed();
        super.onDestroy();
    }

    protected abstract void onStarting();

    protected abstract P initPresenter();

    protected abstract int getLayoutId();

    protected abstract void onDestroyed();
}
