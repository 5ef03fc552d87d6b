/*
 * Lists city search results, labelling each row with its city and parent city and colouring the
 * part of the city name that matches the typed text. Tapping a row passes its CityBean to
 * onCityChecked.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briberix.tianqi.R
import com.briberix.tianqi.bean.CityBean

class SearchAdapter(
    val mContext: Context,
    val data: List<CityBean>,
    val searchText: String,
    val onCityChecked: (cityBean: CityBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(myViewHolder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = myViewHolder as ViewHolder
        var cityBean = data[position]
        val cityName = cityBean.cityName
        val parentCity = cityBean.parentCity
        if (!TextUtils.isEmpty(cityName)) {
            // When cityName equals parentCity the name appears once, not as "X-X".
            if (cityName != parentCity) {
                viewHolder.cityText.text = "$cityName-$parentCity"
            } else {
                viewHolder.cityText.text = cityName
            }
            // Matching is case-sensitive. On a match the label is rebuilt from cityName alone, so
            // the "-parent" suffix is dropped. For example, searchText "Hang" in "Hangzhou" gives
            // startIndex 0 and colours characters 0 to 4.
            if (cityName.contains(searchText, false)) {
                val startIndex = cityName.indexOf(searchText, 0, false)
                val string = SpannableString(cityName)
                string.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.light_text_color)),
                    startIndex,
                    startIndex + searchText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewHolder.cityText.text = string
            }
        }
        // The lambda reads data at the position captured when the row was bound.
        viewHolder.itemView.setOnClickListener { onCityChecked.invoke(data[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_searching, parent, false)
        )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        var cityText: TextView = view.findViewById(R.id.tvCity)
    }
}
