package com.briberix.tianqi

import android.app.Application
import android.content.Context

class App : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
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
