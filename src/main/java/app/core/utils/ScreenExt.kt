package app.core.utils

import android.content.Context
import app.core.AdSizeUtils

/** The screen's width in pixels. */
fun Context.screenWidth(): Int = AdSizeUtils.getScreenWidth(this)
