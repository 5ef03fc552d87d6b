/*
 * Binds each day of the daily forecast: texts and icon from the MonthDTO, plus a TempChart given
 * the shared scale, this day's temperatures and labels, and both neighbouring days. The page must
 * set minTemp and maxTemp before binding. They are read only when a row binds, so a change needs a
 * rebind to show.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.getWeatherIconId
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.widget.TempChart

/**
 * The daily forecast row of the weather page: a column per day whose charts join into the high and
 * low temperature lines, on the scale of minTemp..maxTemp that the page sets.
 */
class Forecast15dAdapter(val context: Context, private val forecastData: List<QTWeatherBean.MonthDTO>) :
    RecyclerView.Adapter<Forecast15dAdapter.ViewHolder>() {

    var minTemp = 0
    var maxTemp = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val weekText: TextView = view.findViewById(R.id.item_week)
        val dateText: TextView = view.findViewById(R.id.item_date)
        val descText: TextView = view.findViewById(R.id.item_txt)
        val icon: ImageView = view.findViewById(R.id.ivDay)
        val chart: TempChart = view.findViewById(R.id.temp_chart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_forecast15, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = forecastData[position]
        // Only position 0 is labelled with the today string; other rows show the week text.
        holder.weekText.text = if (position == 0) context.getString(R.string.today) else day.week
        holder.dateText.text = day.date
        // wea is preferred; weaDay shows only when wea is null.
        holder.descText.text = day.wea ?: day.weaDay
        holder.icon.setImageResource(getWeatherIconId(context, day.weaImg ?: ""))
        holder.chart.apply {
            maxTemp = this@Forecast15dAdapter.maxTemp
            tempRange = this@Forecast15dAdapter.maxTemp - minTemp
            tempHigh = day.tem1.toInt()
            tempLow = day.tem2.toInt()
            highLabel = "${day.tem1}°"
            lowLabel = "${day.tem2}°"
            // The label width is measured from the high label at 12sp; with a scaledDensity of 3,
            // the paint size is 36 px.
            labelWidth = Paint().apply { textSize = 12 * context.resources.displayMetrics.scaledDensity }.measureText(highLabel).toInt()
            // getOrNull gives null for the first row's previous day and for the last row's next
            // day.
            dayOne = forecastData.getOrNull(position - 1)
            dayTwo = forecastData.getOrNull(position + 1)
            requestLayout()
            invalidate()
        }
    }

    override fun getItemCount(): Int = forecastData.size
}
