/*
 * Keeps a group of area fields in step: each watcher is bound to one EditText and, after every
 * edit, parses the trimmed text and schedules a conversion 400 ms later on the activity's handler.
 * The pending runnable lives in the activity's delayedTask, so watchers built with the same
 * activity share one debounce slot, and an edit in one field cancels a conversion still pending
 * from another. When the task runs, convertUnits compares the bound field with each field looked
 * up by id and writes the converted value into the eight others with setText.
 */
package app.city.location

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTAreaConversionActivity

/**
 * The text field is the one this watcher is attached to; it is used only to choose which
 * conversion branch runs, while all reads and writes of the other fields go through the activity's
 * view cache.
 */
class AreaConversionWatcher(private val activity: QTAreaConversionActivity, private val text: EditText) :
    TextWatcher {
    /**
     * The before and during hooks do nothing; all work happens in afterTextChanged, once the edit
     * is complete.
     */
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    /**
     * The LongLogTag lint check flags log tags over 23 characters; the suppression lets
     * activity.tag be passed to Log.d whatever its length.
     */
    @SuppressLint("LongLogTag")
    override fun afterTextChanged(editable: Editable) {
        // Debounce: drop the pending conversion and schedule a new one 400 ms later
        activity.delayedTask?.let {
            // removeCallbacks drops the runnable only if it has not run yet; a task that already
            // ran is unaffected, and a null slot skips this step entirely.
            activity.handler.removeCallbacks(it)
        }
        // Trimming means input with surrounding spaces, such as " 5 ", still parses as 5.0.
        var edittext = editable.toString().trim()
        // A cleared field counts as zero, so deleting all the text rewrites every other field as
        // "0.0" rather than leaving old values behind.
        if (TextUtils.isEmpty(edittext)) {
            edittext = "0"
        }
        // Text that is not a number, such as a lone "-" or ".", returns here after the old task
        // was already cancelled, so no conversion runs and the other fields keep their previous
        // values until the input parses again.
        val number = edittext.toDoubleOrNull() ?: return
        // The runnable captures the parsed number now; editable is kept only for the log line and
        // is read again when the task runs.
        val task = Runnable { convertUnits(text, activity, number, editable) }
        // The task is stored before it is posted so the next edit in any watcher sharing this
        // activity can find and cancel it.
        activity.delayedTask = task
        // Typing "1" then "12" within 400 ms posts task A, then removes A and posts B, so only one
        // conversion runs, using 12.0.
        activity.handler.postDelayed(task, 400)
    }

    // Fills every other area field from the value entered in [et]
    private fun convertUnits(
        et: EditText,
        activity: QTAreaConversionActivity,
        number: Double,
        editable: Editable
    ) {
        // number is a Double, so dividing by Int literals such as 1000000 still yields fractions.
        // Values are written with Double.toString, which switches to E notation outside roughly
        // 0.001 to 10 million: entering 2 here writes 2.0E-6 into et_pfkm and 2000000.0 into
        // et_pfmm, while entering 20 writes 2.0E7 into et_pfmm. In every branch et_pfkm and
        // et_pfgl receive the same value, and when one of them is the edited field the other gets
        // the number unchanged. A field that matches no branch produces no writes.
        if (et == activity.findCachedViewById(R.id.et_pfm)) {
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 1000000).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number / 10000.0).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((number / 100.0).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((number * 100.0).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((10000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((number * 1000000.0).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 1550.00310001).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 1000000).toString())
            // Logs the field's trimmed text as it reads when the task runs, not the parsed number,
            // so a cleared field logs "1==" even though the conversion used 0.
            Log.d(activity.tag, "1==" + editable.toString().trim())
        } else if (et == activity.findCachedViewById(R.id.et_pfkm)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number * 1000000.0).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((100.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((10000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((100000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((1.0E10 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((1.0E12 * number).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 1550003100.01).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText(number.toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfha)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((10000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 100).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((100.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((1000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((1.0E8 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((10000000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 15500031.00006).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 100).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfare)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number * 100.0).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 10000).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number / 100).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((number * 10000.0).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((1000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((1.0E8 * number).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 155000.3100006).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 10000).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfdm)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number / 100).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 1.0E8).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number / 1000000.0).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((number / 10000).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((100.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((number * 10000.0).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 15.500031).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 1.0E8).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfcm)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number / 10000).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 1.0E10).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number / 1.0E8).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((number / 1000000).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((number / 100.0).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((100.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 0.1550003).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 1.0E10).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfmm)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number / 1000000).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number / 1.0E12).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number / 1.0E10).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((number / 100000000).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((number / 10000.0).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((number / 100.0).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 0.001550003).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number / 1.0E12).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfsq)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((number * 0.0006452).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText((number * 0.0000000006452).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((number * 0.00000006452).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((number * 0.000006452).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((number * 0.064516).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((number * 6.4516).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((number * 645.16).toString())
            (activity.findCachedViewById(R.id.et_pfgl) as EditText).setText((number * 0.0000000006452).toString())
        } else if (et == activity.findCachedViewById(R.id.et_pfgl)) {
            (activity.findCachedViewById(R.id.et_pfm) as EditText).setText((1000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfha) as EditText).setText((100.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfare) as EditText).setText((10000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfdm) as EditText).setText((100000000.0 * number).toString())
            (activity.findCachedViewById(R.id.et_pfcm) as EditText).setText((1.0E10 * number).toString())
            (activity.findCachedViewById(R.id.et_pfmm) as EditText).setText((1.0E12 * number).toString())
            (activity.findCachedViewById(R.id.et_pfsq) as EditText).setText((number * 1550003100.01).toString())
            (activity.findCachedViewById(R.id.et_pfkm) as EditText).setText(number.toString())
        }
    }
}
