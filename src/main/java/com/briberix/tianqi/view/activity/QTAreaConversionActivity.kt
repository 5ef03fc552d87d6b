/*
 * Builds an area unit converter screen in which nine EditTexts, one per unit, are collected in a
 * list and each gets a focus listener. Gaining focus creates an AreaConversionWatcher for that
 * field and attaches it; losing focus removes the watcher held in activeWatcher. Fields without
 * focus therefore carry no watcher from this code, so text set into them runs none. Views are
 * found through a per-activity cache, exposed to the watcher as findCachedViewById.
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
import app.city.location.AreaConversionWatcher
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseActivity

class QTAreaConversionActivity :BaseActivity() {
    /**
     * Holds the watcher of the field that last gained focus; the focus-loss branch removes
     * whatever this holds.
     */
    private var activeWatcher: TextWatcher? = null
    val tag ="LengthConversionActivity"
    var handler: Handler = Handler()
    var delayedTask: Runnable? = null
    var editTexts: ArrayList<EditText?> = java.util.ArrayList<EditText?>()

    override fun getLayoutId(): Int {
       return R.layout.activity_area_conversion
    }

    override fun initViews() {
        // Pans the window so the focused field stays above the keyboard instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        findCachedView<ImageView?>(R.id.toolbar_close_iv)?.setOnClickListener { v: View? -> finish() }
        findCachedView<TextView?>(R.id.toolbar_close_title)?.text = "面积转换"
        findCachedView<TextView?>(R.id.toolbar_close_title)?.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfm))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfkm))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfha))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfare))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfdm))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfcm))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfmm))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfsq))
        editTexts.add(findCachedView<EditText?>(R.id.et_pfgl))
        for (et in editTexts) {
            et!!.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // A new watcher is made on every focus gain, so re-focusing a field never
                    // stacks a second one while the old one was removed.
                    activeWatcher = AreaConversionWatcher(this@QTAreaConversionActivity, et)
                    et.addTextChangedListener(activeWatcher)
                } else {
                    // Relies on the old field's loss being handled before the new field's gain
                    // replaces activeWatcher; in the other order, the old field's watcher would
                    // stay attached.
                    activeWatcher?.let { et.removeTextChangedListener(it) }
                }
            }
        }
        TabAdPreloader . showAdCpTurn ( this)

    }

    /**
     * A found view is cached in viewCache; a missing id gives null and is not cached.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as? T
    }

    // The watcher's name for the same lookup
    fun findCachedViewById(id: Int): View? = findCachedView<View>(id)
}
