/*
 * Process-wide SharedPreferences slot, null until set; @JvmField makes it a static field.
 */
package app.util

import android.content.SharedPreferences

object PrefsHolder {
    @JvmField
    var prefs: SharedPreferences? = null
}
