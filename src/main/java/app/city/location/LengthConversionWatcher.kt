/*
 * Converts a number typed into one of seven length fields into values for the other six, using the
 * activity's handler and its pendingTask slot. afterTextChanged cancels any queued conversion,
 * parses the trimmed text and, if it is a number, queues a new task 400 ms later. Only the last
 * edit in a quick burst is therefore converted. The task works out which field changed by
 * comparing it with the activity's views, then writes the other fields, some directly and some
 * through ViewStringHelper.
 */
package app.city.location

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import app.ui.helpers.ViewStringHelper as StringUtils
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTLengthConversionActivity

/**
 * editText is the field this watcher converts from; the activity owns the handler, the pendingTask
 * field and every view written here.
 */
class LengthConversionWatcher(
    private val activity: QTLengthConversionActivity,
    private val editText: EditText
) : TextWatcher {


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * The LongLogTag lint is suppressed because the activity's TAG is passed to Log.d in each
     * branch.
     */
    @SuppressLint("LongLogTag")
    override fun afterTextChanged(s: Editable) {
        // 清除之前的任务
        activity.pendingTask?.let { activity.handler.removeCallbacks(it) }

        // Cancelling happens before the empty and parse checks. So clearing a field, or typing
        // something non-numeric such as a lone minus sign, still drops the queued conversion and
        // leaves the other fields as they were.
        val inputText = s.toString().trim()
        if (TextUtils.isEmpty(inputText)) return

        // 创建新的任务
        val parseDouble = inputText.toDoubleOrNull() ?: return
        // The task matches this watcher's own field against the looked-up views to decide which
        // unit is the source.
        // Writing into the other fields fires their watchers too; each one cancels this shared
        // pending task and schedules its own.
        activity.pendingTask = Runnable {
            // when compares with equals, which for views is identity, so the branch follows the
            // view instance this watcher was built with. Views are looked up again when the task
            // runs, and a field matching none of the seven changes nothing.
            when (editText) {
                activity.findViewById<EditText>(R.id.et_hm) -> {
                    // The et_hm case divides by 1000 to reach et_mm and by 1,000,000 to reach
                    // et_km, so 5000 in et_hm gives 5.0 and 0.005 (and 500.0 cm, 50.0 dm).
                    activity.findViewById<EditText>(R.id.et_mm).setText((parseDouble / 1000).toString())
                    activity.findViewById<EditText>(R.id.et_km).setText((parseDouble / 1000000).toString())
                    StringUtils.setQuotientText(parseDouble, 10.0, activity.findViewById(R.id.et_cm))
                    StringUtils.setQuotientText(parseDouble, 100.0, activity.findViewById(R.id.et_dm))
                    // et_in gets the value divided by 1000 and then by 0.0254, so 5000 gives about
                    // 196.85.
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble / 1000) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble / 1000000)
                    // Each branch logs its position, 1 to 7 in branch order, followed by the
                    // trimmed input.
                    Log.d(activity.TAG, "1==" + s.toString().trim())
                }
                // From et_mm, 2 gives 0.002 in et_km and about 78.74 in et_in; the helpers get
                // 1000, 100 and 10 as the other factor.
                activity.findViewById<EditText>(R.id.et_mm) -> {
                    StringUtils.setProductText(parseDouble, 1000.0, activity.findViewById(R.id.et_hm))
                    activity.findViewById<EditText>(R.id.et_km).setText((parseDouble / 1000).toString())
                    StringUtils.setProductText(100.0, parseDouble, activity.findViewById(R.id.et_cm))
                    StringUtils.setProductText(10.0, parseDouble, activity.findViewById(R.id.et_dm))
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble / 1000)
                    Log.d(activity.TAG, "2==" + s.toString().trim())
                }
                // From et_km, 3 gives 3000.0 in et_mm and about 118110.24 in et_in, while et_gl
                // receives the input unchanged.
                activity.findViewById<EditText>(R.id.et_km) -> {
                    StringUtils.setProductText(1000000.0, parseDouble, activity.findViewById(R.id.et_hm))
                    activity.findViewById<EditText>(R.id.et_mm).setText((parseDouble * 1000).toString())
                    StringUtils.setProductText(100000.0, parseDouble, activity.findViewById(R.id.et_cm))
                    StringUtils.setProductText(10000.0, parseDouble, activity.findViewById(R.id.et_dm))
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble * 1000) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble)
                    Log.d(activity.TAG, "3==" + s.toString().trim())
                }
                // From et_dm, 50 gives 0.005 in et_km, 5.0 in et_mm and about 196.85 in et_in;
                // et_cm goes through the labelled product helper with factor 10.
                activity.findViewById<EditText>(R.id.et_dm) -> {
                    StringUtils.setProductText(parseDouble, 100.0, activity.findViewById(R.id.et_hm))
                    activity.findViewById<EditText>(R.id.et_km).setText((parseDouble / 10000).toString())
                    activity.findViewById<EditText>(R.id.et_mm).setText((parseDouble / 10).toString())
                    StringUtils.setTextProductWithLabel(activity.findViewById<EditText>(R.id.et_cm), "et_cm", 10.0, parseDouble)
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble / 10) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble / 10000)
                    Log.d(activity.TAG, "4==" + s.toString().trim())
                }
                // From et_cm, 200 gives 0.002 in et_km, 2.0 in et_mm, 20.0 in et_dm and about
                // 78.74 in et_in.
                activity.findViewById<EditText>(R.id.et_cm) -> {
                    StringUtils.setProductText(parseDouble, 10.0, activity.findViewById(R.id.et_hm))
                    activity.findViewById<EditText>(R.id.et_km).setText((parseDouble / 100000).toString())
                    activity.findViewById<EditText>(R.id.et_mm).setText((parseDouble / 100).toString())
                    activity.findViewById<EditText>(R.id.et_dm).setText((parseDouble / 10).toString())
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble / 100) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble / 100000)
                    Log.d(activity.TAG, "5==" + s.toString().trim())
                }
                activity.findViewById<EditText>(R.id.et_in) -> {
                    // Converts back from et_in by multiplying by 0.0254 after scaling, so 1 gives
                    // 25.4 in et_hm and 2.54E-5 in et_km.
                    activity.findViewById<EditText>(R.id.et_hm).setText(((parseDouble * 1000) * 0.0254).toString())
                    activity.findViewById<EditText>(R.id.et_km).setText((parseDouble / 1000 * 0.0254).toString())
                    StringUtils.setTextProductWithLabel(activity.findViewById<EditText>(R.id.et_mm), "et_mm", parseDouble, 0.0254)
                    // Here 1 gives about 0.254 in et_dm and about 2.54 in et_cm.
                    activity.findViewById<EditText>(R.id.et_dm).setText(((parseDouble * 10) * 0.0254).toString())
                    activity.findViewById<EditText>(R.id.et_cm).setText(((parseDouble * 100) * 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_gl), "et_gl", parseDouble / 1000 * 0.0254)
                    Log.d(activity.TAG, "6==" + s.toString().trim())
                }
                // This branch uses the same factors as the et_km branch but writes the input
                // unchanged into et_km through the labelled helper. For example, 2 gives 2000.0 in
                // et_mm and about 78740.16 in et_in.
                activity.findViewById<EditText>(R.id.et_gl) -> {
                    StringUtils.setProductText(1000000.0, parseDouble, activity.findViewById(R.id.et_hm))
                    activity.findViewById<EditText>(R.id.et_mm).setText((parseDouble * 1000).toString())
                    StringUtils.setProductText(100000.0, parseDouble, activity.findViewById(R.id.et_cm))
                    StringUtils.setProductText(10000.0, parseDouble, activity.findViewById(R.id.et_dm))
                    activity.findViewById<EditText>(R.id.et_in).setText(((parseDouble * 1000) / 0.0254).toString())
                    StringUtils.setTextWithLabel(activity.findViewById<EditText>(R.id.et_km), "et_km", parseDouble)
                    Log.d(activity.TAG, "7==" + s.toString().trim())
                }
            }
        }

        // 延迟400毫秒执行
        activity.handler.postDelayed(activity.pendingTask!!, 400)
    }
}
