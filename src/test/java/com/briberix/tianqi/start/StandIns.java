package com.briberix.tianqi.start;

import android.provider.Settings;

import app.util.AppConfig;

import org.robolectric.RuntimeEnvironment;

/** Starts the stand-in servers of stubs/ on loopback and points the app's settings at them. */
final class StandIns {
    private StandIns() {}

    static void start() throws Exception {
        String base = standin.TestBackend.url();
        AppConfig.baseUrl = base;
        AppConfig.clientIpUrl = base + "/get_client_ip";
        AppConfig.ipInfoUrl = base + "/ip.jsp";
        // the device's id, which Robolectric leaves unset (the splash reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2d8c0a9b1e4d37");
        System.out.println("START: backend stand-in at " + base);
    }
}
