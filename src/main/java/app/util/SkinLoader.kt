/*
 * Builds a Resources object over the APK at path. A new AssetManager receives the path through its
 * hidden addAssetPath method, called by reflection. The app's display metrics and configuration
 * make values resolve as they would for the app.
 */
package app.util

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

/** Loads a skin plugin (an APK file) for its resources and package name. */
object SkinLoader {
    class SkinInfo(val resources: Resources, val mPackageName: String)

    fun loadSkin(context: Context, path: String): SkinInfo {
        val assets = AssetManager::class.java.newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, path)
        /**
         * !! throws NullPointerException when the archive cannot be parsed.
         */
        val packageName = context.packageManager.getPackageArchiveInfo(path, 0)!!.packageName
        val base = context.resources
        return SkinInfo(Resources(assets, base.displayMetrics, base.configuration), packageName)
    }
}
