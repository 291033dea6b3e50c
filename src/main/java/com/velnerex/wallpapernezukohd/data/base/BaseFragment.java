package com.velnerex.wallpapernezukohd.data.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, creates the presenter, then calls onStarting with the view in place.
 */
public abstract class BaseFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment {

    protected P presenter;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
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
        return rootView;
    }

    protected abstract void onStarting();

    protected abstract P initPresenter();

    protected abstract int getLayoutId();

    protected abstract void onDestroyed();
}
