package app.core.base.util

import android.content.Context

/** This many dp in pixels on the given context's screen, rounded. */
fun Int.dp2px(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()
