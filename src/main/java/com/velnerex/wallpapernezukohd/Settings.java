/*
 * Process-wide mutable statics that the splash sets and that MainActivity, RecentPresenter and the
 * ad code read. Because they live for the whole process, each test resets the ones it relies on.
 */
package com.velnerex.wallpapernezukohd;

/**
 * App-wide settings; the splash replaces the ad values with the ones it loads from json_url.
 */
public class Settings {
    /**
     * An empty json_url makes the splash skip the settings request and open MainActivity after a
     * fixed delay. An empty wallpaper_url makes RecentPresenter request nothing.
     */
    public static String json_url = "";
    public static String wallpaper_url = "";

    public static boolean enable_banner_in_menu = false;
    public static boolean enable_banner_category = false;
    public static int banner_category_position = 0;
    public static boolean enable_native_wallpaper = false;
    public static int native_wallpaper_position = 0;
    public static int interstitial_click_times_on_detail = 0;
    public static boolean enable_interstitial_on_detail = false;
    public static boolean enable_interstitial_after_set = false;
    public static boolean enable_interstitial_after_download = false;

    public static String admob_banner_id = "";
    public static String admob_interstitial_id = "";
    public static String admob_native_id = "";
    public static String mopub_banner_id = "";
    public static String mopub_interstitial_id = "";
    public static String mopub_native_id = "";
    public static String startapp_app_id = "";
}
