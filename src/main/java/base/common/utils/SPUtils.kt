/*
 * Reads one value from the preferences file named after the package, choosing the typed getter
 * from the default's runtime type.
 */
package base.common.utils

import android.content.Context

/** Reads of the app's preferences file, typed by the default given. */
object SPUtils {
    fun get(context: Context, key: String, defaultObject: Any): Any? {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Any other default type, such as Double, returns null without reading.
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> null
        }
    }
}
