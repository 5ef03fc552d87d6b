// Stands in for the Kuaishou SDK's context helpers (com.kwad.sdk.context.ContextUtils): an application is
// wrapped as the plugin's application context, other contexts are returned as they are.
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

public class ContextUtils {
    public static int getThemeResId(Context context) {
        return context.getApplicationInfo().theme;
    }

    public static Context wrapContextIfNeed(Context context) {
        if (context instanceof Application) return new PluginContext(context);
        return context;
    }

    public static LayoutInflater createLayoutInflater(Context base, Context wrapper) {
        return LayoutInflater.from(base).cloneInContext(wrapper);
    }
}
