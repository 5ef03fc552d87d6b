/*
 * Backs the city manager list. Binding shows each city's name and marks the selected one, and
 * deletes go to deleteListener with the row's current position. Drag steps from IDragSort swap
 * rows in data, and onFinish reports the final order.
 */
package com.briberix.tianqi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.city.model.City
import com.briberix.tianqi.R
import java.util.Collections

/**
 * The saved cities of the city manager. A row is the city and, swiped open, its delete button;
 * a drag moves rows and, when it ends, hands the new order to onSorted.
 */
class CityManagerAdapter(
    private val data: MutableList<City>,
    private val onSorted: (Any?) -> Unit
) : RecyclerView.Adapter<CityManagerAdapter.ViewHolder>(), IDragSort {

    interface OnDeleteClickListener {
        fun onDeleteClick(position: Int)
    }

    var deleteListener: OnDeleteClickListener? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_manager, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = data[position]
        holder.nameText.text = city.name
        holder.locIcon.visibility = if (city.selected) View.VISIBLE else View.INVISIBLE
        // Rows are recycled, so any swipe offset left from an earlier city is cleared on every
        // bind.
        holder.itemView.scrollTo(0, 0)
        holder.deleteText.setOnClickListener {
            holder.itemView.scrollTo(0, 0)
            // adapterPosition is read at click time, so it reflects moves made since binding; it
            // is -1 (NO_POSITION) while the row has no place in the adapter.
            deleteListener?.onDeleteClick(holder.adapterPosition)
        }
    }

    override fun onProgress(from: Int, to: Int) {
        Collections.swap(data, from, to)
        notifyItemMoved(from, to)
    }

    override fun onFinish() {
        // A copy is passed, so later drags don't change the list onSorted received.
        onSorted(ArrayList(data))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.item_name)
        val locIcon: View = view.findViewById(R.id.iv_loc)
        val deleteText: View = view.findViewById(R.id.delete_tv)
    }
}
