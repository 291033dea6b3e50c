package com.velnerex.wallpapernezukohd.data.base;

/**
 * Base contract of every screen.
 */
public interface MvpView {
}
