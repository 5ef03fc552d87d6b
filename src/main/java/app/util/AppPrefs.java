/*
 * Provides named, typed getters and setters for individual app settings. Each one is a single call
 * on the SharedPrefsManager singleton with a fixed key string. Setters write synchronously through
 * that manager. Getters supply a default for a missing key: a per-method false or true for
 * booleans, 0 for longs and an empty string for strings.
 */
package app.util;

public class AppPrefs {

    /**
     * Returns false when userpermission_dialog_click has never been stored.
     */
    public static Boolean isUserPermissionDialogClicked() {
        return SharedPrefsManager.getInstance().getBoolean2("userpermission_dialog_click", false);
    }

    /**
     * The boxed Long is handed to putLong unchanged.
     */
    public static void setSet15Time(Long value) {
        SharedPrefsManager.getInstance()
                .putLong("set_15_time", value);
    }

    /**
     * Returns 0 when nothing has been stored under set_15_time.
     */
    public static long getSet15Time() {
        return SharedPrefsManager.getInstance().getLong2("set_15_time");
    }

    public static void setShowKpTime(long value) {
        SharedPrefsManager.getInstance().putLong("show_kp_time", value);
    }

    public static String getApkInstallTime() {
        String apk_installation_time = SharedPrefsManager.getInstance().getString2("apk_installation_time");
        // The null check guarantees the caller gets a non-null string.
        return apk_installation_time == null ? "" : apk_installation_time;
    }

    public static String getDjId() {
        String djId = SharedPrefsManager.getInstance().getString2("djId");
        return djId == null ? "" : djId;
    }

    /**
     * The default is passed explicitly, with the same empty-string result as the getString2-based
     * getters.
     */
    public static String getRiseId() {
        return SharedPrefsManager.getInstance().getStringOrDefault("riseId", "");
    }

    public static String getWhiteListState() {
        return SharedPrefsManager.getInstance().getStringOrDefault("is_white_list_state", "");
    }

    public static void setNotificationFunction(String value) {
        SharedPrefsManager.getInstance()
                .putString("notification_function", value);
    }

    public static void setPersonalizedPush(String value) {
        SharedPrefsManager.getInstance()
                .putString("personalized_push", value);
    }

    public static void setNetworkDetection(String value) {
        SharedPrefsManager.getInstance()
                .putString("network_detection", value);
    }

    public static void setShowAd(boolean value) {
        SharedPrefsManager.getInstance()
                .putBoolean("is_show_ad", value);
    }

    public static void setLockScreenInformation(String value) {
        SharedPrefsManager.getInstance()
                .putString("lock_screen_information", value);
    }

    public static void setFirstNormal(boolean value) {
        SharedPrefsManager.getInstance()
                .putBoolean("is_first_normal", value);
    }

    public static void setCurrChannel(String value) {
        SharedPrefsManager.getInstance()
                .putString("is_curr_channel", value);
    }

    public static void setAutomaticPowerSaving(String value) {
        SharedPrefsManager.getInstance()
                .putString("automatic_power_saving", value);
    }

    public static void setCheckFlag(boolean value) {
        SharedPrefsManager.getInstance()
                .putBoolean("is_check_flag", value);
    }

    public static void setAutomaticCooling(String value) {
        SharedPrefsManager.getInstance()
                .putString("automatic_cooling", value);
    }


    /**
     * Returns an empty string, not null, when no channel has been stored.
     */
    public static String getCurrChannel() {
        return SharedPrefsManager.getInstance().getString2("is_curr_channel");
    }

    public static Boolean isShowAd() {
        return SharedPrefsManager.getInstance().getBoolean2("is_show_ad", false);
    }

    /**
     * Defaults to true, so this reads as a first run until false is stored under is_first_time.
     */
    public static Boolean isFirstTime() {
        return SharedPrefsManager.getInstance().getBoolean2("is_first_time", true);
    }


    public static Boolean isFirstNormal() {
        return SharedPrefsManager.getInstance().getBoolean2("is_first_normal", true);
    }

    /**
     * Like isFirstNormal this defaults to true when unset, whereas isShowAd defaults to false.
     */
    public static Boolean isCheckFlag() {
        return SharedPrefsManager.getInstance().getBoolean2("is_check_flag", true);
    }

    // ---- set from the start-up data (StartupApi) ----
    public static void setDjId(String value) {
        SharedPrefsManager.getInstance().putString("djId", value);
    }

    public static void setRiseId(String value) {
        SharedPrefsManager.getInstance().putString("riseId", value);
    }

    public static void setWhiteListState(String value) {
        SharedPrefsManager.getInstance().putString("is_white_list_state", value);
    }

    /**
     * "2" keeps the ad SDKs from reading device ids.
     */
    public static String getPermissionState() {
        // Returns an empty string until setPermissionState stores a value.
        return SharedPrefsManager.getInstance().getStringOrDefault("permission_state", "");
    }

    public static void setPermissionState(String value) {
        SharedPrefsManager.getInstance().putString("permission_state", value);
    }

    public static long getShowKpTime() {
        // Returns 0 until setShowKpTime has stored a value.
        return SharedPrefsManager.getInstance().getLong2("show_kp_time");
    }
}
