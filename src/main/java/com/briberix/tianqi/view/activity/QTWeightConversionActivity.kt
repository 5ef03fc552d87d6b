/*
 * Converts between weight units across nine input fields, letting a WeightTextWatcher react to
 * edits in whichever field has focus. A single textWatcher slot links the focus callbacks. Gaining
 * focus creates and attaches a watcher, and losing focus removes it, so no field without focus
 * carries a watcher from this setup.
 */
package com.briberix.tianqi.view.activity

import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ad.unit.cache.TabAdPreloader
import app.city.location.WeightTextWatcher
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseActivity

class QTWeightConversionActivity : BaseActivity() {
    /**
     * Reassigned on every focus gain, so it points at the watcher of the most recently focused
     * field.
     */
    var textWatcher: TextWatcher? = null
    var handler:Handler = Handler()
    var pendingRunnable: Runnable? = null
    var editTexts = arrayListOf<EditText>()
    // 日志
    val tag:String="LengthConversionActivity"
    override fun initViews() {

        // Keeps the focused field above the keyboard by panning the window instead of resizing it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = "重量转换"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )

        editTexts.add(findViewById<EditText>(R.id.et_zlg))
        editTexts.add(findViewById<EditText>(R.id.et_zlkg))
        editTexts.add(findViewById<EditText>(R.id.et_zlt))
        editTexts.add(findViewById<EditText>(R.id.et_zlmg))
        editTexts.add(findViewById<EditText>(R.id.et_zlwk))
        editTexts.add(findViewById<EditText>(R.id.et_zllb))
        editTexts.add(findViewById<EditText>(R.id.et_zlj))
        editTexts.add(findViewById<EditText>(R.id.et_zll))
        editTexts.add(findViewById<EditText>(R.id.et_zlq))

        editTexts.forEach {
            // Removal relies on the previous field losing focus before the next one gains it.
            // Otherwise the shared textWatcher would already point at the new watcher, and the old
            // field would keep its own. Here v is unused and `it` is the field from the loop.
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        textWatcher = WeightTextWatcher(this,it)
                        it.addTextChangedListener(textWatcher)
                    } else {
                        textWatcher?.let { watcher -> it.removeTextChangedListener(watcher) }
                    }
                }
        }
        TabAdPreloader.showAdCpTurn(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weight_conversion
    }
}
