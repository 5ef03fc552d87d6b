/*
 * Keeps nine weight fields on the conversion screen in step: when the user edits one field, the
 * other eight are recomputed from its number. afterTextChanged parses the text, cancels any
 * conversion still queued on the activity's handler, and queues a new one 400 ms later, so a burst
 * of keystrokes yields one conversion of the last value. The queued Runnable is held in the
 * activity's pendingRunnable field, which every watcher built for that activity shares.
 * convertWeightFields picks a branch by which field is the source and writes each other field
 * through the ViewStringHelper functions, passing each one a fixed factor.
 */
package app.city.location

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import app.ui.helpers.ViewStringHelper.setProductText
import app.ui.helpers.ViewStringHelper.setQuotientText
import app.ui.helpers.ViewStringHelper.setTextProductWithLabel
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTWeightConversionActivity

/**
 * Lint suppression for the length of activity.tag, which the debug Log.d call in the gram branch
 * uses as its tag.
 */
@SuppressLint("LongLogTag")
class WeightTextWatcher(
    private val activity: QTWeightConversionActivity,
    private val editText: EditText
) : TextWatcher {

    /**
     * Left empty because only the settled text seen in afterTextChanged drives a conversion.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Left empty for the same reason.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Drops the conversion queued by the previous keystroke. Because the slot lives on the
        // activity, this also cancels a pending conversion started from another field's watcher.
        activity.pendingRunnable?.let { activity.handler.removeCallbacks(it) }

        // The number is parsed now, at keystroke time, so the queued Runnable converts this value
        // even if the field changes again before it runs.
        val input = s.toString().trim()
        // Empty or unparsable input (e.g. a lone "." or "-") counts as zero
        val value = if (TextUtils.isEmpty(input)) "0".toDouble() else input.toDoubleOrNull() ?: 0.0

        // value is captured by the closure, but s is the live Editable, so anything that reads s
        // inside the Runnable sees the text as it stands 400 ms later.
        val runnable = Runnable {
            convertWeightFields(editText, activity, value, s)
        }

        // The Runnable is stored before posting so the next keystroke can find and remove it.
        activity.pendingRunnable = runnable
        activity.handler.postDelayed(runnable, 400)
    }

    companion object {
        /**
         * Each branch compares editText with a field looked up by id, and the first match wins. If
         * editText is none of the nine fields, nothing is written. No branch writes to its own
         * source field, so the text the user is typing is never replaced.
         */
        fun convertWeightFields(editText: EditText, activity: QTWeightConversionActivity, value: Double, s: Editable) {
            when (editText) {
                // Source is et_zlg. Divisors are passed for the two fields larger than it and
                // multipliers for the rest.
                activity.findViewById<EditText>(R.id.et_zlg) -> { // 克 -> 其他
                    setQuotientText(value, 1000.0, activity.findViewById(R.id.et_zlkg))
                    setQuotientText(value, 1_000_000.0, activity.findViewById(R.id.et_zlt))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlmg), "et_zlmg", value, 1000.0)
                    // Here the factor comes before value, unlike the calls around it.
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlwk), "et_zlwk", 1_000_000.0, value)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 0.0022046)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlj), "et_zlj", value, 0.002)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zll), "et_zll", value, 0.02)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlq), "et_zlq", value, 0.2)
                    // Only this branch logs. It reads s when the Runnable runs, not when the key
                    // was pressed.
                    Log.d(activity.tag, "1==" + s.toString().trim())
                }
                activity.findViewById<EditText>(R.id.et_zlkg) -> { // 公斤 -> 其他
                    setProductText(value, 1000.0, activity.findViewById(R.id.et_zlg))
                    // Written directly with Double.toString rather than through a helper. For
                    // example, an input of 2 shows "0.002", while 0.5 gives 0.0005, which
                    // Double.toString prints as "5.0E-4".
                    activity.findViewById<EditText>(R.id.et_zlt).setText((value / 1000.0).toString())
                    setProductText(1_000_000.0, value, activity.findViewById(R.id.et_zlmg))
                    setProductText(1_000_000_000.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 2.2046226)
                    setProductText(2.0, value, activity.findViewById(R.id.et_zlj))
                    setProductText(20.0, value, activity.findViewById(R.id.et_zll))
                    setProductText(200.0, value, activity.findViewById(R.id.et_zlq))
                }
                // Source is et_zlt. Every target gets a multiplier, from 1000 for et_zlkg up to
                // 1e12 for et_zlwk.
                activity.findViewById<EditText>(R.id.et_zlt) -> { // 吨 -> 其他
                    setProductText(value, 1_000_000.0, activity.findViewById(R.id.et_zlg))
                    setProductText(1000.0, value, activity.findViewById(R.id.et_zlkg))
                    setProductText(1_000_000_000.0, value, activity.findViewById(R.id.et_zlmg))
                    setProductText(1_000_000_000_000.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 2204.6226218)
                    setProductText(2000.0, value, activity.findViewById(R.id.et_zlj))
                    setProductText(20000.0, value, activity.findViewById(R.id.et_zll))
                    setProductText(200000.0, value, activity.findViewById(R.id.et_zlq))
                }
                // Source is et_zlmg. Larger units are reached by dividing; the rest are small
                // multipliers.
                activity.findViewById<EditText>(R.id.et_zlmg) -> {
                    setQuotientText(value, 1000.0, activity.findViewById(R.id.et_zlg))
                    setQuotientText(value, 1_000_000.0, activity.findViewById(R.id.et_zlkg))
                    setQuotientText(value, 1_000_000_000.0, activity.findViewById(R.id.et_zlt))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlwk), "et_zlwk", value, 1000.0)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 0.0000022046)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlj), "et_zlj", value, 0.000002)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zll), "et_zll", value, 0.00002)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlq), "et_zlq", value, 0.0002)
                }
                // Source is et_zlwk. All targets are smaller per unit, so every factor either
                // divides or is a tiny multiplier.
                activity.findViewById<EditText>(R.id.et_zlwk) -> {
                    setQuotientText(value, 1_000_000.0, activity.findViewById(R.id.et_zlg))
                    setQuotientText(value, 1_000_000_000.0, activity.findViewById(R.id.et_zlkg))
                    setQuotientText(value, 1_000_000_000_000.0, activity.findViewById(R.id.et_zlt))
                    setQuotientText(value, 1000.0, activity.findViewById(R.id.et_zlmg))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 0.0000000022046)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlj), "et_zlj", value, 0.000000002)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zll), "et_zll", value, 0.00000002)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlq), "et_zlq", value, 0.0000002)
                }
                // Source is et_zllb. Each factor is a fixed decimal, so results carry the rounding
                // of these constants.
                activity.findViewById<EditText>(R.id.et_zllb) -> {
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlg), "et_zlg", value, 453.59237)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlkg), "et_zlkg", value, 0.4535924)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlt), "et_zlt", value, 0.0004536)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlmg), "et_zlmg", value, 453592.37)
                    setProductText(453592370.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlj), "et_zlj", value, 0.9071847)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zll), "et_zll", value, 9.0718474)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlq), "et_zlq", value, 90.718474)
                }
                // Source is et_zlj. Multipliers of 10 and 100 here are the inverses of the
                // divisors of 10 and 100 in the et_zll and et_zlq branches.
                activity.findViewById<EditText>(R.id.et_zlj) -> { // 斤 -> 其他
                    setProductText(500.0, value, activity.findViewById(R.id.et_zlg))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlkg), "et_zlkg", value, 0.5)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlt), "et_zlt", value, 0.0005)
                    setProductText(500000.0, value, activity.findViewById(R.id.et_zlmg))
                    setProductText(500000000.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 1.1023113)
                    setProductText(10.0, value, activity.findViewById(R.id.et_zll))
                    setProductText(100.0, value, activity.findViewById(R.id.et_zlq))
                }
                // Source is et_zll. et_zlj is reached by dividing by 10 and et_zlq by multiplying
                // by 10.
                activity.findViewById<EditText>(R.id.et_zll) -> { // 两 -> 其他
                    setProductText(50.0, value, activity.findViewById(R.id.et_zlg))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlkg), "et_zlkg", value, 0.05)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlt), "et_zlt", value, 0.00005)
                    setProductText(50000.0, value, activity.findViewById(R.id.et_zlmg))
                    setProductText(50000000.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 0.1102311)
                    setQuotientText(value, 10.0, activity.findViewById(R.id.et_zlj))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlq), "et_zlq", value, 10.0)
                }
                // Source is et_zlq. Dividing by 100 gives et_zlj and dividing by 10 gives et_zll,
                // matching the ×100 and ×10 in the et_zlj branch.
                activity.findViewById<EditText>(R.id.et_zlq) -> { // 钱 -> 其他
                    setProductText(5.0, value, activity.findViewById(R.id.et_zlg))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlkg), "et_zlkg", value, 0.005)
                    setTextProductWithLabel(activity.findViewById(R.id.et_zlt), "et_zlt", value, 0.000005)
                    setProductText(5000.0, value, activity.findViewById(R.id.et_zlmg))
                    setProductText(5000000.0, value, activity.findViewById(R.id.et_zlwk))
                    setTextProductWithLabel(activity.findViewById(R.id.et_zllb), "et_zllb", value, 0.01102311)
                    setQuotientText(value, 100.0, activity.findViewById(R.id.et_zlj))
                    setQuotientText(value, 10.0, activity.findViewById(R.id.et_zll))
                }
            }
        }
    }
}
