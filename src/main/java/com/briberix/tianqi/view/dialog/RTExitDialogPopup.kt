/*
 * A centered XPopup exit dialog with three buttons and a frame that holds a native feed ad. Each
 * button dismisses the popup first and then calls the matching listener method. The ad is
 * requested each time the popup is shown, and only while AppConfig.adEnabled is true.
 */
package com.briberix.tianqi.view.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ad.mediation.fullscreen.CityFeedAdManager
import app.dialog.ExitFeedListener
import app.util.AppConfig
import com.lxj.xpopup.core.CenterPopupView
import com.briberix.tianqi.R

class RTExitDialogPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_exit_dialog
    /**
     * This is assigned in onCreate, and because it is lateinit, reading it before then throws.
     */
    lateinit var feed_container_exit_dialog: FrameLayout

    interface RTExitListener {
        fun cancel()
        fun confirm()
        fun ok()
    }

    private var listener: RTExitListener? = null
    fun setListener(listener: RTExitListener?) {
        this.listener = listener
    }

    override fun onCreate() {
        // The image button is mapped to confirm(), while the text button with the cancel id is
        // mapped to cancel().
        findViewById<ImageView>(R.id.exit_tv_cancel).setOnClickListener {
            dismiss()
            listener?.confirm()
        }

        findViewById<TextView>(R.id.exit_tv_cancel1).setOnClickListener {
            dismiss()
            listener?.cancel()
        }

        findViewById<TextView>(R.id.exit_tv_check).setOnClickListener {
            dismiss()
            listener?.ok()
        }

        feed_container_exit_dialog = findViewById<FrameLayout>(R.id.feed_container_exit_dialog)
    }

    override fun onShow() {
        super.onShow()
        //原生feed广告
        if (AppConfig.adEnabled) {
            // init runs before loadAd on every show, so the manager's listener is replaced with
            // one built from this popup and its context.
            CityFeedAdManager.init(context, ExitFeedListener(this, context))
            CityFeedAdManager.loadAd()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
