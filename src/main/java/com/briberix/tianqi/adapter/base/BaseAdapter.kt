/*
 * Base RecyclerView adapter that inflates one layout for every row, hands each row's holder and
 * item to a subclass's convert, and turns row taps into callbacks with position and item. The
 * adapter itself is the click listener for all rows, and it finds the tapped item through the
 * position stored in the row view's tag during binding.
 */
package com.briberix.tianqi.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ad.views.callbacks.IndexedCallback

abstract class BaseAdapter<T>(val context: Context, val layoutId: Int, var list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {
    open fun createBaseViewHolder(parent: ViewGroup): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return BaseViewHolder(context, view, parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        // The tag is rewritten on every bind, so a recycled row carries its current position.
        // onClick reads it back: tag 3 yields listener.onItem(3, list[3]).
        baseViewHolder.itemView.tag = position
        baseViewHolder.itemView.setOnClickListener(this)
        convert(baseViewHolder, list[position])
    }

    abstract fun convert(holder: BaseViewHolder, t: T)
    private var listener: IndexedCallback<T>? = null

    fun setOnItemClickListener(listener: IndexedCallback<T>) {
        this.listener = listener
    }

    override fun onClick(view: View) {
        val position = view.tag as Int
        // With no listener set, taps are ignored.
        listener?.onItem(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBaseViewHolder(parent)
    }
}
