/*
 * Binds a fixed three-day forecast strip. onCreateViewHolder inflates item_forecast into a
 * ViewHolder that caches its four views, and onBindViewHolder fills them from the list entry at
 * the same position. The row count is pinned to three, so the list is read only at positions 0 to
 * 2 and must hold at least that many entries.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util.getWeatherIconId

import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.widget.plugin.PluginImageView


/**
 * 3天预报
 */
class Forecast3dAdapter(val context: Context, datas: List<QTWeatherBean.MonthDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val forecastData = datas

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        var tempText: TextView = view.findViewById(R.id.tvTemp)
        var weekText: TextView = view.findViewById(R.id.tv_week)
        var descText: TextView = view.findViewById(R.id.tvDesc)
        var forecastIcon: PluginImageView = view.findViewById(R.id.iv3fDay)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val forecastData = this.forecastData[position]
        // Shows tem2 before tem1, so tem2=18 and tem1=26 render as "18~26°C".
        viewHolder.tempText.text =
            "${forecastData.tem2}~${forecastData.tem1}" + "°C"
        viewHolder.descText.text = forecastData.wea
        // The icon is looked up only when weaImg is non-empty; a blank value leaves the image as
        // it was.
        if (!TextUtils.isEmpty(forecastData.weaImg)) {
            viewHolder.forecastIcon.setImageResource(
                getWeatherIconId(context, "${forecastData.weaImg}")
            )
        }
        // Labels follow the row position, not the entry's date: 0 is today, 1 is tomorrow, and any
        // later row gets the after_t string.
        when (position) {
            0 -> {
                viewHolder.weekText.text = context.getString(R.string.today)
            }
            1 -> viewHolder.weekText.text = context.getString(R.string.tomorrow)
            else -> viewHolder.weekText.text = context.getString(R.string.after_t)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_forecast, parent, false))
    }

    override fun getItemCount(): Int = 3
}
