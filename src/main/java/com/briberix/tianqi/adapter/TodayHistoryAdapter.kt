/*
 * Lists historical events for today with BaseQuickAdapter, showing each entry's year and title.
 * When feedEnabled is set, the third row also holds a feed ad.
 */
package com.briberix.tianqi.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ad.mediation.fullscreen.FeedAdManager

import app.util.AppConfig
import app.ui.ad.views.BannerAdShower

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTTodayHistoryBean

/**
 * 历史上的今天
 */
class TodayHistoryAdapter(layoutId: Int, list: List<QTTodayHistoryBean.ResultDTO>?,
                          val activity: Activity,
                          var feedEnabled: Boolean
                          )
    : BaseQuickAdapter<QTTodayHistoryBean.ResultDTO?, BaseViewHolder>(
        layoutId, list as MutableList<QTTodayHistoryBean.ResultDTO?>?) {
    override fun convert(holder: BaseViewHolder, list: QTTodayHistoryBean.ResultDTO?) {
        // Keeps only the year: "1949年10月1日" splits into "1949" and "10月1日" and shows "1949年". A
        // date without 年, or a null entry, takes the else branch and shows the raw date.
        var splitList = list?.date?.split("年")
        if (splitList?.size ?: 0 > 1) {
            holder.getView<TextView>(R.id.item_date).text = "${splitList!![0]}年"
        } else {
            holder.getView<TextView>(R.id.item_date).text = list?.date
        }
        if (feedEnabled) {
            var vwFrame = holder.getView<FrameLayout>(R.id.feed_today_his)
            // Only the row at position 2 shows the ad frame, and an ad is loaded there only while
            // AppConfig.feedSwitchOn is true. Every other row hides the frame.
            if (holder.position == 2) {
                vwFrame.visibility = View.VISIBLE
                if (AppConfig.feedSwitchOn) {
                    if (activity != null) {
                        FeedAdManager.load(activity, BannerAdShower(vwFrame, activity))
                    }
                    FeedAdManager.loadAd()
                }
            } else {
                vwFrame.visibility = View.GONE
            }
        }

        // A missing title shows as empty text.
        holder.getView<TextView>(R.id.item_context).text = list?.title ?: ""
    }

}
