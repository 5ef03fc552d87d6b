// Stands in for the Pangle/GroMore SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk): no network;
// init keeps the config, start reports success on the main thread only for an initialised config with an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    static Context context;
    static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context ctx, TTAdConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
        return true;
    }

    public static void start(Callback callback) {
        StandInAd.MAIN.post(() -> {
            started = config != null && config.appId != null && !config.appId.isEmpty();
            if (started) {
                callback.success();
            } else {
                callback.fail(StandInAd.NOT_INIT, "sdk not initialised: no app id");
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
