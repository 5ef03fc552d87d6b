/*
 * Resolves a weather code to a drawable by resource name. When theme_flag is 1 it looks in the
 * loaded skin package, and otherwise in the app's own drawables; either path falls back to
 * icon_100d.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import base.common.utils.SPUtils
import com.briberix.tianqi.R

/**
 * 获取天气图标（支持插件皮肤）
 */
fun getWeatherIcon(context: Context, weatherCode: String): Drawable {
    val themeFlag = SPUtils.get(context, "theme_flag", 0) as Int


    if (themeFlag == 1) {
        // 插件皮肤
        var drawable: Drawable? = null
        try {
            val pluginPath = SPUtils.get(context, "plugin_path", "") as String

            val pluginInfo = SkinLoader.loadSkin(context, pluginPath)
            val pluginContext = pluginInfo.resources
            val packageName = pluginInfo.mPackageName

            val resId = pluginContext.getIdentifier(weatherCode, "drawable", packageName)
            // getIdentifier returns 0 for an unknown name and getDrawable(0) throws, so the catch
            // leads to the fallback below.
            drawable = pluginContext.getDrawable(resId)
        } catch (e: Exception) {
        }
        return drawable ?: context.resources.getDrawable(R.drawable.icon_100d)
    }

    // 默认皮肤
    return context.resources.getDrawable(getWeatherIconId(context, weatherCode))
}

/**
 * 根据天气Code获取图标ID
 */
fun getWeatherIconId(context: Context, weather: String): Int {
    return try {
        val resId = context.resources.getIdentifier(weather, "drawable", context.packageName)
        // A code with no matching drawable gives 0 here, and therefore the fallback id.
        if (resId != 0) resId else R.drawable.icon_100d
    } catch (e: Exception) {
        R.drawable.icon_100d
    }
}
