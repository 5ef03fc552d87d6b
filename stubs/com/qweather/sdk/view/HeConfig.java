// Stands in for the QWeather SDK part com.qweather.sdk.view.HeConfig (not served by any registry): the project's public id and app key. This project sets
// neither, so BaseClient sends its requests unsigned.
package com.qweather.sdk.view;

public class HeConfig {
    /**
     * Both fields stay null in this stub, which has no setter; the SDK's HeConfig fills them
     * through HeConfig.init(publicId, key), so here both getters always return null.
     */
    private static String publicId, appKey;

    public static String getPublicId() { return publicId; }
    public static String getAppKey() { return appKey; }
}
