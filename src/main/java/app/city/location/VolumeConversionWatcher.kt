/*
 * Keeps a set of nine volume-unit EditText fields in step, with one watcher per edited field.
 * afterTextChanged debounces input through the activity's shared handler and pendingRunnable, so
 * only the last edit within 400 ms is converted. The delayed runnable calls calculateWeight, which
 * picks a branch by which field inputText is. That branch writes scaled values into the other
 * eight fields, either directly with setText or through ViewStringHelper calls given a factor and
 * the value. Because pendingRunnable is one field on the activity, any watcher's edit cancels a
 * conversion still pending from any other.
 */
package app.city.location

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import app.ui.helpers.ViewStringHelper as StringUtils
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTVolumeConversionActivity

/**
 * inputText is the field this watcher listens to; calculateWeight compares it against the
 * activity's fields to choose the conversion.
 */
class VolumeConversionWatcher(
    private val volumeActivity: QTVolumeConversionActivity,
    private val inputText: EditText
) : TextWatcher {
    /**
     * Trimmed empty input counts as 0, so clearing the field still updates the others from zero.
     * Text that does not parse, such as "-" or ".", returns early after the pending task is
     * already cancelled, so the other fields keep their last values.
     */
    @SuppressLint("LongLogTag")
    override fun afterTextChanged(p0: Editable) {
        // 取消之前的延迟任务
        volumeActivity.pendingRunnable?.let { volumeActivity.handler.removeCallbacks(it) }

        val inputStr = p0.toString().trim()
        val inputValue = (if (TextUtils.isEmpty(inputStr)) "0" else inputStr).toDoubleOrNull() ?: return

        // The runnable captures inputValue, so later edits cannot change the value it converts.
        // Storing it on the activity is what lets the next keystroke find and cancel it.
        volumeActivity.pendingRunnable = Runnable {
            calculateWeight(inputValue)
        }
        // Typing "1", "12" and "123" within 400 ms of each other leaves only the last runnable
        // posted, so calculateWeight runs once with 123.0.
        volumeActivity.handler.postDelayed(
            volumeActivity.pendingRunnable!!,
            400L
        )
    }

    // Recomputes every other unit field from the value typed into inputText
    private fun calculateWeight(number: Double) {
        // Each branch is found by fresh findViewById lookups and compared by equality; if
        // inputText matches none of the nine fields, nothing is written. Every branch writes the
        // other eight fields and never the field being edited. Direct setText calls use
        // Double.toString, which switches to exponent form at 1e7 and above or below 1e-3.
        when (inputText) {
            // Direct writes scale up: an input of 2 gives "2000.0" and "2000000.0", while 20 gives
            // "2.0E7" for et_lfcm.
            volumeActivity.findViewById<EditText>(R.id.et_lfm) -> {
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((number * 1000).toString())
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((number * 1_000_000).toString())
                StringUtils.setProductText(
                    1_000_000_000.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setTextWithLabel(volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number * 1000)
                StringUtils.setProductText(1e4, number, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setProductText(1e5, number, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 1e6
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    35.3147248
                )
            }

            // Uses the same factors as the et_lfl branch, with et_lfl given the unscaled number.
            // An input of 3 gives et_lfcm "3000.0".
            volumeActivity.findViewById<EditText>(R.id.et_lfdm) -> {
                StringUtils.setQuotientText(
                    number, 1000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((number * 1000).toString())
                StringUtils.setProductText(
                    1e6, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setTextWithLabel(volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number)
                StringUtils.setProductText(10.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setProductText(100.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 1e3
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    0.0353147
                )
            }

            // Direct write divides by 1000: 1500 gives et_lfdm "1.5", but 0.5 gives "5.0E-4" in
            // exponent form.
            volumeActivity.findViewById<EditText>(R.id.et_lfcm) -> {
                StringUtils.setQuotientText(
                    number, 1_000_000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((number / 1000).toString())
                // Here the factor comes before the value, the reverse of the order the other
                // setTextProductWithLabel calls use.
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfmm), "et_lfmm", 1000.0, number
                )
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number / 1000
                )
                StringUtils.setQuotientText(number, 100.0, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setQuotientText(number, 10.0, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    3.53e-05
                )
            }

            // Input 500000 gives et_lfdm "0.5" and et_lfcm "500.0".
            volumeActivity.findViewById<EditText>(R.id.et_lfmm) -> {
                StringUtils.setQuotientText(
                    number, 1_000_000_000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((number / 1e6).toString())
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((number / 1e3).toString())
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number / 1e6
                )
                StringUtils.setQuotientText(number, 100000.0, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setQuotientText(number, 10000.0, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number / 1000
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    3.53e-08
                )
            }

            // Factors match the et_lfdm branch; et_lfdm receives the number as is through
            // setTextWithLabel rather than setText.
            volumeActivity.findViewById<EditText>(R.id.et_lfl) -> {
                StringUtils.setQuotientText(
                    number, 1000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfdm), "et_lfdm", number
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((number * 1000).toString())
                StringUtils.setProductText(
                    1e6, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setProductText(10.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setProductText(100.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 1000
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    0.0353147
                )
            }

            // Direct writes: 25 gives et_lfdm "2.5" and et_lfcm "2500.0".
            volumeActivity.findViewById<EditText>(R.id.et_lfdl) -> {
                StringUtils.setQuotientText(
                    number, 10000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((number / 10).toString())
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((100 * number).toString())
                StringUtils.setProductText(
                    100000.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number / 10
                )
                // Factor first and value second, as in the et_lfcm branch's call for et_lfmm.
                StringUtils.setTextProductWithLabel(volumeActivity.findViewById<EditText>(R.id.et_lfcl), "et_lfcl", 10.0, number)
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 100
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    0.0035315
                )
            }

            // Input 30 gives et_lfdm "0.3", et_lfcm "300.0" and et_lfdl "3.0"; et_lfdl is written
            // directly here, unlike in the other branches.
            volumeActivity.findViewById<EditText>(R.id.et_lfcl) -> {
                StringUtils.setQuotientText(
                    number, 100000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((number / 100).toString())
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((10 * number).toString())
                StringUtils.setProductText(
                    10000.0, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", number / 100
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdl).setText((number / 10).toString())
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 10
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    0.00035315
                )
            }

            // The only direct setText is et_lfl: 250 gives "0.25". et_lfcm is given the unscaled
            // number.
            volumeActivity.findViewById<EditText>(R.id.et_lfml) -> {
                StringUtils.setQuotientText(
                    number, 1_000_000.0, volumeActivity.findViewById<EditText>(R.id.et_lfm)
                )
                StringUtils.setQuotientText(number, 1000.0, volumeActivity.findViewById<EditText>(R.id.et_lfdm))
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcm), "et_lfcm", number
                )
                // Value and factor are passed here in the reverse of the order the other
                // setProductText calls use.
                StringUtils.setProductText(
                    number, 1000.0, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfl).setText((number / 1e3).toString())
                StringUtils.setQuotientText(number, 100.0, volumeActivity.findViewById<EditText>(R.id.et_lfdl))
                StringUtils.setQuotientText(number, 10.0, volumeActivity.findViewById<EditText>(R.id.et_lfcl))
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcuft),
                    "et_lfcuft",
                    number,
                    3.5315e-05
                )
            }

            // The only branch that fills et_lfm through setTextProductWithLabel rather than
            // setQuotientText. An input of 2 gives et_lfdm about 56.63 and et_lfcm about 56633.6
            // by direct writes.
            volumeActivity.findViewById<EditText>(R.id.et_lfcuft) -> {
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfm),
                    "et_lfm",
                    number,
                    0.0283168
                )
                volumeActivity.findViewById<EditText>(R.id.et_lfdm).setText((28.3168 * number).toString())
                volumeActivity.findViewById<EditText>(R.id.et_lfcm).setText((number * 28316.8).toString())
                StringUtils.setProductText(
                    2.83168e7, number, volumeActivity.findViewById<EditText>(R.id.et_lfmm)
                )
                StringUtils.setTextWithLabel(volumeActivity.findViewById<EditText>(R.id.et_lfl), "et_lfl", 28.3168 * number)
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfdl), "et_lfdl", number, 283.168
                )
                StringUtils.setTextProductWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfcl), "et_lfcl", number, 2831.68
                )
                StringUtils.setTextWithLabel(
                    volumeActivity.findViewById<EditText>(R.id.et_lfml), "et_lfml", number * 28316.8
                )
            }
        }

    }

    /**
     * Left empty; all work happens in afterTextChanged, once the edit has been applied to the
     * Editable.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Also empty, for the same reason.
     */
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
