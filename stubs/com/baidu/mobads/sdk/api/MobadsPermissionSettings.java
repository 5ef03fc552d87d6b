// Stands in for the Baidu Mobads SDK's permission switches (com.baidu.mobads.sdk.api.MobadsPermissionSettings).
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceId;
    }
}
