// Stands in for the Kuaishou SDK's plugin application context (com.kwad.sdk.context.PluginContext).
package com.kwad.sdk.context;

import android.content.Context;
import android.content.ContextWrapper;

public class PluginContext extends ContextWrapper {
    public PluginContext(Context base) {
        super(base);
    }
}
