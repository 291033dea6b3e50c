/*
 * Asks for storage read and write permissions, then optionally fetches a remote JSON ad
 * configuration before opening MainActivity. A denial simply finishes the splash activity. On
 * grant, a non-empty Settings.json_url starts an asynchronous GET parsed into AdsJsonResponse, and
 * each field of the response is copied into static Settings and AdsUtils state that later screens
 * read. Every granted path ends by starting MainActivity and finishing the splash, whether the
 * fetch succeeds, fails or is skipped, with the failure and skipped paths waiting 700 ms first.
 */
package com.velnerex.wallpapernezukohd.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.velnerex.wallpapernezukohd.Settings;
import com.velnerex.wallpapernezukohd.ads.AdsUtils;
import com.velnerex.wallpapernezukohd.ads.model.AdsJsonResponse;
import com.velnerex.wallpapernezukohd.data.base.BasePresenter;
import com.velnerex.wallpapernezukohd.ui.main.MainActivity;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView> {

    protected void initView(Activity activity, RoundCornerProgressBar roundCornerProgressBar) {

        // TedPermission shows the system prompt and reports the result to this listener; nothing
        // happens until check() is called on the chained builder.
        TedPermission.with(activity).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Load the remote ad configuration before opening the main screen
                if (!Settings.json_url.isEmpty()) {
                    // The request is tagged with this listener instance, which AndroidNetworking
                    // can use to identify or cancel it.
                    AndroidNetworking.get(Settings.json_url)
                            .setTag(this)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsObject(AdsJsonResponse.class, new ParsedRequestListener<AdsJsonResponse>() {
                                @Override
                                public void onResponse(AdsJsonResponse adsJsonResponse) {
                                    // These assignments overwrite whatever defaults Settings held,
                                    // so the remote file decides banner, native and interstitial
                                    // behaviour and ad unit ids for the rest of the session.
                                    AdsUtils.INSTANCE.setSECONDARY_ADS(adsJsonResponse.getSecondaryAds());
                                    Settings.enable_banner_category = adsJsonResponse.getEnableBannerCategory();
                                    Settings.enable_banner_in_menu = adsJsonResponse.getEnableBannerInMenu();
                                    Settings.banner_category_position = adsJsonResponse.getBannerCategoryPosition();
                                    Settings.enable_native_wallpaper = adsJsonResponse.getEnableNativeWallpaper();
                                    Settings.native_wallpaper_position = adsJsonResponse.getNativeWallpaperPosition();
                                    Settings.interstitial_click_times_on_detail = adsJsonResponse.getInterstitialClickTimesOnDetail();
                                    Settings.enable_interstitial_on_detail = adsJsonResponse.getEnableInterstitialOnDetail();
                                    Settings.enable_interstitial_after_set = adsJsonResponse.getEnableInterstitialAfterSet();
                                    Settings.enable_interstitial_after_download = adsJsonResponse.getEnableInterstitialAfterDownload();
                                    Settings.admob_banner_id = adsJsonResponse.getAdmobBannerId();
                                    Settings.admob_interstitial_id = adsJsonResponse.getAdmobInterstitialId();
                                    Settings.admob_native_id = adsJsonResponse.getAdmobNativeId();
                                    Settings.mopub_banner_id = adsJsonResponse.getMopubBannerId();
                                    Settings.mopub_interstitial_id = adsJsonResponse.getMopubInterstitialId();
                                    Settings.mopub_native_id = adsJsonResponse.getMopubNativeId();
                                    Settings.startapp_app_id = adsJsonResponse.getStartappAppId();

                                    // StartApp is only initialised when an app id was delivered
                                    // and the chosen secondary network equals AdsUtils.STARTAPP;
                                    // disableSplash stops the SDK's own splash ad from appearing.
                                    if (!Settings.startapp_app_id.isEmpty()) {
                                        if (AdsUtils.INSTANCE.getSECONDARY_ADS().equals(AdsUtils.STARTAPP)) {
                                            StartAppSDK.init(activity,
                                                    Settings.startapp_app_id, false);
                                            StartAppAd.disableSplash();
                                        }
                                    }
                                    // Finishing the splash means Back from the main screen does
                                    // not return here.
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                    activity.finish();
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // On a failed fetch the Settings values stay as they were, and
                                    // the no-argument Handler posts the delayed navigation to the
                                    // looper of the thread running this callback.
                                    new Handler().postDelayed(() -> {
                                        activity.startActivity(new Intent(activity, MainActivity.class));
                                        activity.finish();
                                    }, 700);
                                }
                            });
                } else {
                    // No configuration URL is set, so the fetch is skipped and the current
                    // Settings are kept, with the same 700 ms pause as the error path.
                    new Handler().postDelayed(() -> {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }, 700);
                }

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // Closing the splash without starting MainActivity ends the launch when storage
                // access is refused.
                activity.finish();
            }

        }).setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).check();
    }

}
