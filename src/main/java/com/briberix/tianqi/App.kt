/*
 * Keeps a process-wide handle on the Application and flags a language change for the main screen
 * to act on.
 */
package com.briberix.tianqi

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.util.AppConfig
import java.util.Locale

class App : Application() {
    private var locale: Locale? = null

    override fun onCreate() {
        // Set before anything else, since getApplication and getAppContext throw
        // NullPointerException through !! until onCreate has stored it.
        instance = this
        super.onCreate()
        locale = resources.configuration.locale
    }

    // Android reports a language change to the application as a configuration change;
    // QTMainActivity.onResume runs its language-change path on the flag.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Compared with equals; the first call compares against the locale read at startup.
        if (newConfig.locale != locale) AppConfig.languageChanged = true
        locale = newConfig.locale
    }

    companion object {
        @JvmField
        var instance: App? = null

        @JvmStatic
        fun getApplication(): App = instance!!

        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext
    }
}
