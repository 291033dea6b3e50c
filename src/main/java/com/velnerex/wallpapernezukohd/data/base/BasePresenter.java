/*
 * Empty base that only pairs a presenter with its view type.
 */
package com.velnerex.wallpapernezukohd.data.base;

public class BasePresenter<V extends MvpView> {
}
