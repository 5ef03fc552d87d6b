/*
 * Binds one list row per MonthDTO for the 40-day screen, filling each view directly from the day
 * with no shared state or scale.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.getWeatherIconId
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTWeatherBean

/** The rows of the 40-day screen: date, weekday, weather, low to high temperature and wind of each day. */
class Forecast30dAdapter(val context: Context, private val forecastData: List<QTWeatherBean.MonthDTO>) :
    RecyclerView.Adapter<Forecast30dAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.item_date)
        val weekText: TextView = view.findViewById(R.id.item_week)
        val icon: ImageView = view.findViewById(R.id.ivDay)
        val descText: TextView = view.findViewById(R.id.tvDesc)
        val tempText: TextView = view.findViewById(R.id.tvTemp)
        val windText: TextView = view.findViewById(R.id.tv_wind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_forecast30, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = forecastData[position]
        holder.dateText.text = day.date
        // Unlike the 15-day row, the first day keeps its week text here, with no today label.
        holder.weekText.text = day.week
        // A null weaImg is passed as an empty string, leaving the icon choice to getWeatherIconId.
        holder.icon.setImageResource(getWeatherIconId(context, day.weaImg ?: ""))
        // wea is preferred; weaDay is shown only when wea is null.
        holder.descText.text = day.wea ?: day.weaDay
        // Low comes first: tem2 12 and tem1 20 give 12~20°C.
        holder.tempText.text = "${day.tem2}~${day.tem1}°C"
        holder.windText.text = day.win
    }

    override fun getItemCount(): Int = forecastData.size
}
