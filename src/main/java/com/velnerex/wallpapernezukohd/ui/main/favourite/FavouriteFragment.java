/*
 * Favourite grid screen: inflates all_fragment and, once its view exists, has a new
 * FavouritePresenter fill it from the host activity and root view.
 */
package com.velnerex.wallpapernezukohd.ui.main.favourite;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.data.base.BaseFragment;

public class FavouriteFragment extends BaseFragment<FavouriteView, FavouritePresenter> {

    @Override
    protected void onStarting() {
        // getRootView is non-null here because onStarting runs from onViewCreated.
        presenter.initView(requireActivity(), getRootView());
    }

    @Override
    protected FavouritePresenter initPresenter() {
        return new FavouritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_fragment;
    }

    @Override
    protected void onDestroyed() {
    }
}
