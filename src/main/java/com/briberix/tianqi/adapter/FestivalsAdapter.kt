/*
 * Binds each festival row. Name, date and weekday come straight from the item, and the interval is
 * counted in whole days from today's date to the item's ymd.
 */
package com.briberix.tianqi.adapter

import android.widget.TextView
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTFestivalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * 节日大全: one row a festival with its date, weekday and the days left until it.
 */
class FestivalsAdapter(list: MutableList<QTFestivalsBean.FestivalVOListDTO>) :
    BaseQuickAdapter<QTFestivalsBean.FestivalVOListDTO, BaseViewHolder>(R.layout.common_remind_list_item_holiday, list) {
    override fun convert(holder: BaseViewHolder, item: QTFestivalsBean.FestivalVOListDTO) {
        holder.getView<TextView>(R.id.item_name).text = item.name
        holder.getView<TextView>(R.id.item_date).text = item.ymd
        holder.getView<TextView>(R.id.item_week).text = item.dayOfWeek
        // LocalDate.parse accepts only ISO yyyy-MM-dd text; any other ymd fails, runCatching
        // yields null, and the interval shows blank. A date three days ahead gives 3 and shows
        // 3天后.
        val days = runCatching { ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(item.ymd)) }.getOrNull()
        holder.getView<TextView>(R.id.item_interval_day).text =
            if (days == null) "" else if (days == 0L) "今天" else "${days}天后"
    }
}
