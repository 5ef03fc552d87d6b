package app.common.ext

import android.view.View

/** dp to whole pixels at the view's density. */
fun View.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/** sp to pixels at the view's font scale. */
fun View.sp(value: Float): Float = value * resources.displayMetrics.scaledDensity
