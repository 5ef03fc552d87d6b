/*
 * Sets up the Robolectric application for tests that talk to a backend. start() first forces every
 * content provider in the manifest to be created. It then sets the static AppConfig URLs to
 * standin.TestBackend.url() and stores a device id. Tests call start() before building any
 * activity, because the app reads these values only later.
 */
package com.briberix.tianqi.start;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import app.util.AppConfig;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in servers of stubs/ on loopback and points the app's settings at them, and
 * does the host's part that Robolectric leaves: it creates the manifest's content providers.
 */
public final class StandIns {
    private StandIns() {}

    public static void start() throws Exception {
        // Android creates them before App.onCreate, Robolectric only on first use (Picasso.get() reads its provider)
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring and at once closing a client for an authority is enough to make
            // Robolectric create that provider.
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
        // All three URLs share one base, so every request goes to the same loopback server.
        String base = standin.TestBackend.url();
        AppConfig.baseUrl = base;
        AppConfig.clientIpUrl = base + "/get_client_ip";
        AppConfig.ipInfoUrl = base + "/ip.jsp";
        // the device's id, which Robolectric leaves unset (the splash reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2d8c0a9b1e4d37");
        System.out.println("START: backend stand-in at " + base);
    }
}
