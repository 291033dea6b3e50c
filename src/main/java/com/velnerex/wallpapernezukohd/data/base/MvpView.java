/*
 * Empty marker interface that bounds the view type of presenters.
 */
package com.velnerex.wallpapernezukohd.data.base;

public interface MvpView {
}
