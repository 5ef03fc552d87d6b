/*
 * Wraps a context so that resources, assets and class loading come from a PluginHost, while the
 * theme id is read from the base context through ContextUtils. Application and configuration
 * contexts are passed through ContextUtils.wrapContextIfNeed. The layout inflater is built from
 * the base context and this wrapper; other system services and component callbacks go straight to
 * the base context.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

public final class ThemeContextWrapper extends ContextThemeWrapper {
    public final Context baseContext;
    /**
     * Cached result of getApplicationContext, set only when the base context is a PluginContext or
     * an Application.
     */
    public PluginContext applicationContext;
    public final PluginHost resourceHost;
    public LayoutInflater mInflater;

    public ThemeContextWrapper(Context base, PluginHost host) {
        super(base, ContextUtils.getThemeResId(base));
        baseContext = base;
        resourceHost = host;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final Context createConfigurationContext(Configuration overrideConfig) {
        Context context = super.createConfigurationContext(overrideConfig);
        // Contexts made for another configuration go through wrapContextIfNeed, so they are
        // wrapped the same way as the application context.
        return ContextUtils.wrapContextIfNeed(context);
    }

    @Override
    public final Context getApplicationContext() {
        if (applicationContext != null) {
            return applicationContext;
        }

        if (baseContext instanceof PluginContext) {
            applicationContext = (PluginContext) baseContext;
            return applicationContext;
        } else if (baseContext instanceof Application) {
            applicationContext = (PluginContext) ContextUtils.wrapContextIfNeed(baseContext);
            return applicationContext;
        }
        // For any other base context nothing is cached, so each call runs wrapContextIfNeed again.
        return ContextUtils.wrapContextIfNeed(baseContext);
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return super.getApplicationInfo();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from the host's Resources, so they match what getResources returns.
        return resourceHost.getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return resourceHost.getClassLoader();
    }

    @Override
    public final Resources getResources() {
        return resourceHost.getResources();
    }

    @Override
    public final Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            // The inflater is created on the first request and reused afterwards.
            if (mInflater == null) {
                mInflater = ContextUtils.createLayoutInflater(baseContext, this);
            }
            return mInflater;
        }
        return baseContext.getSystemService(name);
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks callback) {
        // Callbacks go to the base context, so registering and unregistering through this wrapper
        // reach the same target.
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public final void setTheme(int resId) {
        super.setTheme(resId);
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }
}
