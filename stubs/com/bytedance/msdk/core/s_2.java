// Stands in for the GroMore mediation SDK's context holder (com.bytedance.msdk.core.s): the application
// context that the SDK keeps from its init.
package com.bytedance.msdk.core;

import android.content.Context;

public class s_2 {
    private static Context context;

    public static void setContext(Context ctx) { context = ctx.getApplicationContext(); }

    public static Context getContext() { return context; }
}
