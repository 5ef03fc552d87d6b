/*
 * Shows a confirm dialog whose tips, title and button texts come from the "tips", "title",
 * "positive" and "negative" argument strings. onStart fills in the views and wires both buttons,
 * which notify the optional listener and then dismiss the dialog.
 */
package com.briberix.tianqi.widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseDialogFragment

@SuppressLint("NonConstantResourceId")
class AlertDialog : BaseDialogFragment() {
    /**
     * A plain field that is not stored in the arguments, so after the fragment is recreated it is
     * null until set again.
     */
    var listener: ActionListener? = null

    private val tipsArg by lazy {
        arguments?.getString("tips")
    }

    private val titleArg by lazy {
        arguments?.getString("title")
    }

    private val positiveArg by lazy {
        arguments?.getString("positive")
    }

    private val negativeArg by lazy {
        arguments?.getString("negative")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the texts and click handlers are applied again each time the
        // dialog is started; a missing argument leaves its view with null text.
        requireView().apply {
            val tvTips = findViewById<TextView>(R.id.tv_tips)
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvYes = findViewById<TextView>(R.id.tv_yes)
            val tvNo = findViewById<TextView>(R.id.tv_no)

            tvTips.text = tipsArg
            tvTitle.text = titleArg
            tvYes.text = positiveArg
            tvNo.text = negativeArg

            tvNo.setOnClickListener {
                onNoClick(it)
            }
            tvYes.setOnClickListener {
                onYesClick(it)
            }

        }
    }

    private fun onNoClick(view: View) {
        listener?.onNo()
        // Allows dismissal even after state has been saved, at the cost that the dismissal may be
        // lost on restore.
        dismissAllowingStateLoss()
    }

    private fun onYesClick(view: View) {
        listener?.onYes()
        dismissAllowingStateLoss()
    }

    interface ActionListener {
        fun onYes()
        fun onNo()
    }
}
