/*
 * Base dialog fragment that inflates fragment_alert_dialog with no title bar and, on start, shows
 * the dialog as a full-width, bottom-aligned sheet over a dimmed background that closes on an
 * outside touch. Two companion maps, keyed by a FragmentManager hash code and shared by all
 * subclasses, track the dialog being shown and the dialogs waiting. When a dialog is dismissed,
 * the next waiting dialog for its manager's hash is taken from the queue. It is then added to the
 * same manager under its class simple name, unless a fragment with that tag is already added.
 */
package com.briberix.tianqi.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.briberix.tianqi.R
import java.util.LinkedList

/**
 * DialogFragment基类
 */
abstract class BaseDialogFragment : DialogFragment() {
    private var managerHashCode = 0

    protected var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val simpleNameLazy = lazy { javaClass.simpleName }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return layoutInflater.inflate(R.layout.fragment_alert_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showingFragments.remove(0)
        var pendingFragments: LinkedList<BaseDialogFragment>? = pendingQueues[managerHashCode]
        if (pendingFragments != null && !pendingFragments.isEmpty()) {
            val fragment = pendingFragments.poll()
            val manager: FragmentManager? = fragmentManager
            if (manager != null && fragment != null) {
                fragment.managerHashCode = manager.hashCode()
                // Pending transactions are run first so findFragmentByTag sees fragments whose add
                // has been committed but not yet executed.
                manager.executePendingTransactions()
                val oldFragment = manager.findFragmentByTag(fragment.simpleNameLazy.value)
                fragment.apply {
                    if (oldFragment == null || !oldFragment.isAdded) {
                        val transaction = manager.beginTransaction()
                        transaction.add(this, simpleNameLazy.value)
                        // commitAllowingStateLoss lets the add go through even after the host's
                        // state has been saved.
                        transaction.commitAllowingStateLoss()
                        showingFragments[managerHashCode] = this
                    } else {
                        oldFragment as BaseDialogFragment
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dimAmount = 0.6f
                    gravity = Gravity.BOTTOM
                }
                // Assigning the attributes back to the window is what applies the width, height,
                // dim and gravity changes made above.
                attributes = this.attributes
            }
            // 触摸边界取消窗口
            setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        private val showingFragments: HashMap<Int, BaseDialogFragment> = HashMap()  // 正在显示的弹窗资源
        private val pendingQueues: HashMap<Int, LinkedList<BaseDialogFragment>> = HashMap() // 等待显示的弹窗队列
    }
}
