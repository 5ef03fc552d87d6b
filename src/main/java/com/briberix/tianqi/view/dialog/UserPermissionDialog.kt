/*
 * A centered XPopup permission dialog. Its OK button notifies the optional listener and then
 * dismisses the popup, while the close icon only dismisses it without calling the listener.
 */
package com.briberix.tianqi.view.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.weather.core.util.ClickGuard
import com.lxj.xpopup.core.CenterPopupView
import com.briberix.tianqi.R

class UserPermissionDialog(context: Context) : CenterPopupView(context) {

    interface UserPermissionListener {
        fun ok()
    }

    private var listener: UserPermissionListener? = null
    fun setListener(listener: UserPermissionListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_permission
    }

    override fun onCreate() {
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        tvOk.setOnClickListener { onOkClick(it) }
        ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onOkClick(v:View) {
        // A tap that ClickGuard treats as a double click returns before the listener runs, so ok()
        // is not delivered for it.
        if (ClickGuard.isDoubleClickAndUpdateTime(v)) return
        listener?.ok()
        dismiss()
    }

    private fun onCloseClick(v:View){
        dismiss()
    }
}
