// Stands in for the GDT SDK's entry point (com.qq.e.comm.managers.GDTAdSdk): start succeeds once an app id is set.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static String appId;

    /**
     * Ignores the context, which the GDT SDK uses to initialize.
     */
    public static void initWithoutStart(Context context, String id) { appId = id; }

    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) listener.onStartFailed(new IllegalStateException("no app id"));
        else listener.onStartSuccess();
    }
}
