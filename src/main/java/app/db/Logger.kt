/*
 * Creates one process-wide Logger lazily, with synchronized first access, and writes each message
 * as a debug log under the tag "sqlite".
 */
package app.db

import android.util.Log

class Logger {
    val tag: String = "sqlite"

    companion object {
        private val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Logger() }

        @JvmStatic
        fun getInstance(): Logger {
            return logger
        }
    }

    fun log(message: String) {
        Log.d(tag, message)
    }
}
