package com.briberix.tianqi.utils

import android.content.Context

/**
 * Reads the OAID through the MSA (MIIT) identifier SDK. This build carries no such SDK, so the
 * device answers as one without it does: no id, handed to the listener as an empty string.
 */
class MiitHelper(private val listener: (String) -> Unit) {
    fun getDeviceIds(context: Context) {
        listener("")
    }
}
