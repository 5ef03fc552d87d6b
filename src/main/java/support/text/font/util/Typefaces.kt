/*
 * Caches typefaces by asset path under one lock, so concurrent calls load each path once.
 */
package support.text.font.util

import android.content.Context
import android.graphics.Typeface

/** Typefaces from the app's assets, loaded once each; null when the asset can't be read. */
object Typefaces {
    private val cache = HashMap<String, Typeface>()

    fun get(context: Context, assetPath: String): Typeface? = synchronized(cache) {
        cache[assetPath] ?: try {
            Typeface.createFromAsset(context.assets, assetPath).also { cache[assetPath] = it }
        } catch (e: Exception) {
            // Failures aren't cached, so the next call for that path tries again.
            null
        }
    }
}
