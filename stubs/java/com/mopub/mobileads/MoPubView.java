// Stand-in for the MoPub SDK: a banner fills, as a plain "Ad" view, when its ad unit id is set, and fails
// when it is empty; answers come on the main thread.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import stubs.ads.FullscreenAdActivity;

public class MoPubView extends FrameLayout {

    public enum MoPubAdSize { HEIGHT_50 }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId = "";
    private BannerAdListener listener;

    public MoPubView(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    /**
     * Size and autorefresh are ignored in this stub, so the placeholder is never reloaded, unlike
     * the SDK, which refreshes a banner on a timer by default.
     */
    public void setAdSize(MoPubAdSize adSize) {}
    public void setAutorefreshEnabled(boolean enabled) {}
    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }
    public void destroy() { removeAllViews(); }
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
            } else {
                addView(FullscreenAdActivity.placeholder(getContext()));
                listener.onBannerLoaded(this);
            }
        });
    }
}
