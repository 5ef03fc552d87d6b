/*
 * A RecyclerView holder that caches child-view lookups by id in a SparseArray, so each id goes
 * through findViewById only on its first request and later requests return the stored view.
 * setImageResource2 uses that lookup and returns the holder so calls can be chained.
 */
package com.briberix.tianqi.adapter.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(
    context: Context,
    itemView: View,
    viewGroup: ViewGroup
) :
    RecyclerView.ViewHolder(itemView) {
    private val views: SparseArray<View>
    fun <T : View> findView(viewId: Int): T {
        var view = views[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setImageResource2(viewId: Int, resId: Int): BaseViewHolder {
        val view = findView<ImageView>(viewId)
        view.setImageResource(resId)
        return this
    }

    init {
        views = SparseArray()
    }
}
