package com.velnerex.wallpapernezukohd.data.base;

/**
 * Base of every presenter, typed by the screen it serves.
 */
public class BasePresenter<V extends MvpView> {
}
