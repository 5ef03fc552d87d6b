package com.briberix.tianqi.widget.plugin

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image view of a weather icon, which the plugin skin may supply (see app.util.getWeatherIcon). */
class PluginImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
