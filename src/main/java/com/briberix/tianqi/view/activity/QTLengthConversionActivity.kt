/*
 * Builds a length conversion screen with a toolbar whose close icon finishes the activity and
 * seven unit input fields gathered into one list. Each field gets a focus listener. When a field
 * gains focus, a new LengthConversionWatcher bound to this activity and that field is stored in
 * focusWatcher and attached to the field. When the field loses focus, the stored watcher is
 * detached, so text changes are observed only in the field that holds focus. An ad call runs last
 * in setup.
 */
package com.briberix.tianqi.view.activity

import ad.unit.cache.TabAdPreloader
import app.city.location.LengthConversionWatcher

import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseActivity

class QTLengthConversionActivity : BaseActivity() {
    val TAG = "LengthConversionActivity"

    val handler = Handler()

    /**
     * Holds the seven unit fields in the order they are added below; only the focus listener loop
     * reads it.
     */
    private val editTexts = ArrayList<EditText>()

    var pendingTask: Runnable? = null

    private var focusWatcher: TextWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_length_conversion
    }

    override fun initViews() {
        // Pan mode shifts the window rather than resizing the layout, so the focused field stays
        // visible above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { view: View? ->
            onCloseClicked(
                view
            )
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = "长度转换"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))

        editTexts.add(findViewById(R.id.et_hm))
        editTexts.add(findViewById(R.id.et_mm))
        editTexts.add(findViewById(R.id.et_km))
        editTexts.add(findViewById(R.id.et_cm))
        editTexts.add(findViewById(R.id.et_dm))
        editTexts.add(findViewById(R.id.et_in))
        editTexts.add(findViewById(R.id.et_gl))

        // Only the focused field gets a watcher; it is removed again when focus leaves
        for (editText in editTexts) {
            editText.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean -> onEditFocusChanged(editText, view, hasFocus) }
        }

        TabAdPreloader.showAdCpTurn(this)
    }


    private fun onCloseClicked(view: View?) {
        finish()
    }

    private fun onEditFocusChanged(editText: EditText, view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusWatcher = LengthConversionWatcher(this, editText)
            editText.addTextChangedListener(focusWatcher!!)
        } else {
            // Detaches whichever watcher was stored last. Regaining focus always creates a fresh
            // watcher instead of reusing this one.
            val watcher = focusWatcher
            if (watcher != null) {
                editText.removeTextChangedListener(watcher)
            }
        }
    }
}
