/*
 * Base for fragments that own a presenter. onCreateView inflates getLayoutId without attaching it
 * to the container, then onViewCreated builds the presenter and calls onStarting, by which time
 * getRootView already returns that inflated view. onDestroyed runs at the start of onDestroyView,
 * and a fragment whose view is rebuilt gets a fresh presenter each time.
 */
package com.velnerex.wallpapernezukohd.data.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment {

    protected P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = initPresenter();
        onStarting();
    }

    @Override
    public void onDestroyView() {
        onDestroyed();
        super.onDestroyView();
    }

    protected View getRootView() {
        return getView();
    }

    protected abstract void onStarting();

    protected abstract P initPresenter();

    protected abstract int getLayoutId();

    protected abstract void onDestroyed();
}
