/*
 * Fragment for the recent screen that inflates the all_fragment layout and, when starting, passes
 * the host activity and inflated root view to the RecentPresenter it creates.
 */
package com.velnerex.wallpapernezukohd.ui.main.recent;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.data.base.BaseFragment;

public class RecentFragment extends BaseFragment<RecentView, RecentPresenter> {

    @Override
    protected void onStarting() {
        presenter.initView(requireActivity(), getRootView());
    }

    @Override
    protected RecentPresenter initPresenter() {
        return new RecentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_fragment;
    }

    @Override
    protected void onDestroyed() {
    }
}
