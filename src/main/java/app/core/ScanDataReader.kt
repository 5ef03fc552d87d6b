/*
 * Two static view helpers: dpToPx converts with the system display density and rounds to the
 * nearest pixel, and loadScaledBitmap draws a drawable resource stretched into a new bitmap of the
 * given size.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/** Size and bitmap helpers of the custom views. */
object ScanDataReader {
    /** dp to whole pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The drawable of resId drawn into a width x height bitmap. */
    @JvmStatic
    fun loadScaledBitmap(context: Context, resId: Int, width: Int, height: Int): Bitmap {
        // ARGB_8888 takes four bytes a pixel, so a 100 x 50 bitmap uses 20,000 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // !! throws NullPointerException when resId has no drawable; setBounds makes the drawable
        // fill the whole bitmap.
        ContextCompat.getDrawable(context, resId)!!.apply { setBounds(0, 0, width, height) }.draw(Canvas(bitmap))
        return bitmap
    }
}
