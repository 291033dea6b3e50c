/*
 * Launch screen that initialises the MoPub ad manager, binds its layout and hands the progress bar
 * to SplashPresenter, which handles permissions, remote ad configuration and the move to the main
 * screen.
 */
package com.velnerex.wallpapernezukohd.ui.splash;

import androidx.databinding.DataBindingUtil;

import com.velnerex.wallpapernezukohd.R;
import com.velnerex.wallpapernezukohd.ads.AdsAssistant;
import com.velnerex.wallpapernezukohd.data.base.BaseActivity;
import com.velnerex.wallpapernezukohd.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<SplashView, SplashPresenter> {

    private ActivitySplashBinding mBinding;

    @Override
    protected void onStarting() {
        AdsAssistant.INSTANCE.initMopubManager(this);
        // Must run before initView because mBinding.progressBar only exists once the binding has
        // been inflated here.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        presenter.initView(this, mBinding.progressBar);
    }

    @Override
    protected SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroyed() {
    }

}
