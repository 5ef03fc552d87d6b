/*
 * A centered XPopup dialog that reads a password from an EditText and reports the result through
 * an optional listener. Cancel dismisses the popup and then calls cancel(). Confirm passes the
 * trimmed text to onConfirm() but leaves the popup open, so the listener decides when to close it.
 */
package com.briberix.tianqi.view.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briberix.tianqi.R

class InputPasswordDialogPopup(context: Context) : CenterPopupView(context) {

    interface InputPasswordListener {
        fun onConfirm(password: String)
        fun cancel()
    }

    private var listener: InputPasswordListener? = null
    fun setListener(listener: InputPasswordListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    override fun onCreate() {
        val cancelBtn = findViewById<TextView>(R.id.exit_tv_cancel1)
        val confirmBtn = findViewById<TextView>(R.id.exit_tv_check)
        val etPassword = findViewById<EditText>(R.id.input_et_password)

        cancelBtn.setOnClickListener {
            dismiss()
            listener?.cancel()
        }

        confirmBtn.setOnClickListener {
            // Leading and trailing spaces are dropped, and an empty field yields an empty string.
            val password = etPassword.text.toString().trim()
            listener?.onConfirm(password)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
