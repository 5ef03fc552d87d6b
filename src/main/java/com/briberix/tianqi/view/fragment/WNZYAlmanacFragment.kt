/*
 * Shows almanac details for one selected day, kept in selectedDate as a "yyyy-MM-dd" string.
 * initView starts at today and wires the date label to a picker dialog and the two arrows to step
 * one day back or forward. Every path then calls updateDateUi. That method gets the month's data
 * from a JSON map cached in shared preferences, or through CalendarRepository, and hands it to
 * AlmanacDataCallback. It then fills the date, lunar and era views. All views are found through
 * the per-id cache in findCachedView, and onDestroyView disposes the shared-state subscription.
 */
package com.briberix.tianqi.view.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AdSizeUtils
import ad.mediation.fullscreen.FeedAdManager
import app.weather.lifeindex.AlmanacDataCallback
import app.weather.lifeindex.AlmanacRefreshObserver
import app.weather.lifeindex.AlmanacSearchCallback
import app.weather.lifeindex.FeedTwoLoadCallback
import app.dialog.CalendarPickerDialog
import app.util.AppConfig
import app.util.CalendarDataTypeToken
import app.util.CalendarRepository
import app.util.ObjectUtils
import app.util.SharedPrefsManager
import app.util.StateSubjectHolder
import app.util.AppPrefs
import com.google.gson.Gson
import com.briberix.tianqi.R
import com.briberix.tianqi.R as TianqiR
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.bean.QTCalendarDataBean

/**
 * 日历模块
 */
class WNZYAlmanacFragment : BaseFragment() {
    /**
     * updateDateUi splits this on "-" and joins parts[0] and parts[1] as "yyyy/MM", the key used
     * for the month cache and the repository.
     */
    var selectedDate: String = ""
    val logTag = "AlmanacFragment"
    /**
     * Maps view id to its found view; it holds views, so it is cleared whenever the view hierarchy
     * goes away.
     */
    val _viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = R.layout.fragment_almanac

    override fun initView() {
        // Must be set before updateDateUi, which splits it.
        selectedDate = ObjectUtils.formatDate(System.currentTimeMillis())
        updateDateUi()
        Log.e(logTag, "todayDate::$selectedDate")

        (findCachedView(TianqiR.id.tv_data_selection) as TextView).setOnClickListener { showDateDialog(it) }
        (findCachedView(TianqiR.id.iv_reduce_data) as ImageView).setOnClickListener { onPrevDayClick(it) }
        (findCachedView(TianqiR.id.iv_add_data) as ImageView).setOnClickListener { onNextDayClick(it) }

        // 订阅全局状态通知
        refreshObserver = StateSubjectHolder.stateSubject.subscribeWith(AlmanacRefreshObserver(this))
    }

    /** The view's subscription to the shared subject, disposed with the view. */
    private var refreshObserver: AlmanacRefreshObserver? = null

    override fun clearViewCache() {
        _viewCache.clear()
    }

    var dataList: List<QTCalendarDataBean.DataDTO>? = null
    var calendarData: QTCalendarDataBean.DataDTO? = null

    fun updateDateUi() {
        val parts = selectedDate.split("-")
        val yearMonth = "${parts[0]}/${parts[1]}"
        // A new callback per call, bound to this fragment; both the cached and the loaded path
        // report into it.
        val callback = AlmanacDataCallback(this)
        // 优先使用本地缓存的月份数据，缓存中没有时再请求
        val cachedData = SharedPrefsManager.getInstance().getString2("calendar_year_month_day_data")
        if (TextUtils.isEmpty(cachedData)) {
            // With nothing cached, an empty map is passed where the other branch passes the parsed
            // one.
            CalendarRepository.loadCalendarData(yearMonth, callback, HashMap())
        } else {
            var map: HashMap<String, QTCalendarDataBean>? = null
            try {
                map = Gson().fromJson<HashMap<String, QTCalendarDataBean>>(cachedData, CalendarDataTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            map!!
            // A cache hit with a non-null bean calls onSuccess at once, before the date label
            // below is set; a key mapped to null triggers neither a callback nor a request.
            if (map.containsKey(yearMonth)) {
                val bean: QTCalendarDataBean? = map.getValue(yearMonth)
                if (bean != null) {
                    callback.onSuccess(bean)
                }
            } else {
                // On a miss the already parsed months go along with the key.
                CalendarRepository.loadCalendarData(yearMonth, callback, map)
            }
        }

        // 显示当前日期
        (findCachedView(TianqiR.id.tv_data_selection) as TextView).text = selectedDate

        // 显示农历等信息
        val lunarInfo = AdSizeUtils.getLunarInfo(java.text.SimpleDateFormat("yyyy-MM-dd").parse(selectedDate))
        val lunarCalendar = lunarInfo.lunarCalendar
        (findCachedView(TianqiR.id.tv_lunar_date) as TextView).text = lunarCalendar.lunarMonth + lunarCalendar.lunarDay

        // TextUtils.isEmpty treats null as empty, so a missing era also hides the row.
        if (!TextUtils.isEmpty(lunarInfo.chineseEra)) {
            (findCachedView(TianqiR.id.ll_chinese_era_bg) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(TianqiR.id.tv_chinese_era) as TextView).text = lunarInfo.chineseEra
        } else {
            (findCachedView(TianqiR.id.ll_chinese_era_bg) as LinearLayout).visibility = View.GONE
        }
    }

    internal fun showDateDialog(view: android.view.View) {
        // The dialog opens on the current selectedDate; AlmanacSearchCallback receives the chosen
        // date.
        val dialog = CalendarPickerDialog(context, selectedDate)
        dialog.mOnDateSelectedListener = AlmanacSearchCallback(this)
        dialog.show()
    }

    private fun onPrevDayClick(view: android.view.View) {
        // Going through Calendar lets the step cross month and year borders.
        selectedDate = addDays(selectedDate, -1)
        updateDateUi()
    }

    private fun onNextDayClick(view: android.view.View) {
        selectedDate = addDays(selectedDate, 1)
        updateDateUi()
    }

    /**
     * On a ParseException the trace is printed and "" is returned.
     */
    fun addDays(date: String, days: Int): String {
        try {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
            val d = sdf.parse(date)
            val calendar = java.util.Calendar.getInstance()
            calendar.time = d
            // Calendar.add carries into month and year, so adding 1 to a December 31 gives January
            // 1 of the next year.
            calendar.add(java.util.Calendar.DAY_OF_MONTH, days)
            return sdf.format(calendar.time)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    // 满足条件时加载信息流广告
    fun loadFeedAd() {
        // Returns early only when the check flag is set and ads are off; either condition alone
        // lets loading go on.
        if (AppPrefs.isCheckFlag() && !AppConfig.showAds) {
            return
        }
        val fragmentActivity = activity
        // No activity means a detached fragment, and nothing is loaded; setup must run before
        // load.
        if (fragmentActivity != null) {
            FeedAdManager.setup(fragmentActivity, FeedTwoLoadCallback(this, fragmentActivity))
            FeedAdManager.load()
        }
    }

    /**
     * Returns the cached view or looks it up under the fragment root; a null result is not cached,
     * so later calls look again.
     */
    fun findCachedView(id: Int): View? {
        var view = _viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            _viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the subscription made in initView so it no longer reaches this fragment.
        refreshObserver?.dispose()
        _viewCache.clear()
    }
}
