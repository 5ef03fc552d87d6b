/*
 * Converts dp to pixels through AdSizeUtils.dpToPx; toInt drops any fraction.
 */
package app.core.base.util

import android.content.Context
import app.core.AdSizeUtils

/** dp to whole pixels at the context's density. */
object LocationRecorder {
    fun toPx(context: Context, dp: Float): Int = AdSizeUtils.dpToPx(context, dp).toInt()
}
