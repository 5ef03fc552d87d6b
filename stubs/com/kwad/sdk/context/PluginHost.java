// Stands in for the Kuaishou SDK's loaded plugin (com.kwad.sdk.context.PluginHost): its resources and class loader.
package com.kwad.sdk.context;

import android.content.res.Resources;

public class PluginHost {
    private final Resources resources;
    private final ClassLoader classLoader;

    public PluginHost(Resources resources, ClassLoader classLoader) {
        this.resources = resources;
        this.classLoader = classLoader;
    }

    public Resources getResources() { return resources; }

    public ClassLoader getClassLoader() { return classLoader; }
}
