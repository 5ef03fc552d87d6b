/*
 * Converts between volume units across nine input fields, with a VolumeConversionWatcher handling
 * the text changes. Only the focused field carries a watcher. Gaining focus attaches a new one and
 * stores it in textWatcher, and losing focus detaches the stored one.
 */
package com.briberix.tianqi.view.activity

import android.os.Build
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ad.unit.cache.TabAdPreloader
import app.city.location.VolumeConversionWatcher
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseActivity

class QTVolumeConversionActivity : BaseActivity() {
    /**
     * Holds the watcher attached to the currently focused field, or null before any field has
     * gained focus.
     */
    var textWatcher: TextWatcher? = null
    var pendingRunnable: Runnable? = null
    var handler: Handler = Handler()
    var editTexts = arrayListOf<EditText>()

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViews() {

        // Pan mode shifts the window so the focused field stays visible above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = "体积转换"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )

        editTexts.add(findViewById<EditText>(R.id.et_lfm))
        editTexts.add(findViewById<EditText>(R.id.et_lfdm))
        editTexts.add(findViewById<EditText>(R.id.et_lfcm))
        editTexts.add(findViewById<EditText>(R.id.et_lfmm))
        editTexts.add(findViewById<EditText>(R.id.et_lfl))
        editTexts.add(findViewById<EditText>(R.id.et_lfdl))
        editTexts.add(findViewById<EditText>(R.id.et_lfcl))
        editTexts.add(findViewById<EditText>(R.id.et_lfml))
        editTexts.add(findViewById<EditText>(R.id.et_lfcuft))

        editTexts.forEach {
            // Android delivers focus loss to the old field before focus gain to the new one.
            // Because of that order, the removal below still finds the old field's watcher in
            // textWatcher before it is replaced. Inside this lambda, `it` is the EditText from
            // forEach and `this` is the activity.
            it.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    textWatcher = VolumeConversionWatcher(this, it)
                    it.addTextChangedListener(textWatcher)
                } else {
                    textWatcher?.let { watcher -> it.removeTextChangedListener(watcher) }
                }
            }
        }
        TabAdPreloader.showAdCpTurn(this)

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_volume_conversion
    }
}
