/*
 * Shows a list of city names as rows inflated from item_top_city and reports a tapped row's name
 * through onChecked. The adapter keeps no state beyond the list and callback it is built with.
 */
package com.briberix.tianqi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberix.tianqi.R

internal class TopCityAdapter(
    private val mData: List<String>,
    private val onChecked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_top_city, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder creates every holder here. The click listener
        // is replaced on each bind, so a recycled row reports the city it shows now: a row rebound
        // from position 0 to 5 passes mData[5].
        with(holder as ViewHolder) {
            mData[position].also { city ->
                cityNameView.text = city
                rootView.setOnClickListener {
                    onChecked(city)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView: View = view
        val cityNameView: TextView = itemView.findViewById(R.id.tvCityName)
    }
}
