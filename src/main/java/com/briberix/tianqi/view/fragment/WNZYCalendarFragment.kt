/*
 * Hosts the calendar card container and fills it with a feed ad on request. initView registers the
 * fragment on the default EventBus and stores the calendar_simple frame, which getCalendarLayout
 * returns. onDestroyView unregisters it again.
 */
package com.briberix.tianqi.view.fragment

import android.view.View
import android.widget.FrameLayout
import ad.mediation.fullscreen.CalendarFeedLoader
import app.event.SimpleEvent
import app.weather.lifeindex.CalendarFeedListener
import app.util.AppConfig
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 日历卡片 Fragment
 */
class WNZYCalendarFragment : BaseFragment() {
    lateinit var calendar_simple: FrameLayout
    val _viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun initView() {
        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this)
        // Runs after the view exists; calling getCalendarLayout before initView throws, as the
        // field is lateinit.
        calendar_simple = view!!.findViewById<FrameLayout>(R.id.calendar_simple)
    }

    fun getCalendarLayout(): FrameLayout = calendar_simple

    override fun onResume() {
        super.onResume()
    }

    override fun clearViewCache() {
        _viewCache.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only events with simple == 2 and ads enabled start a load; listener and context are set
        // on the loader before load.
        if (message.simple == 2) {
            if (AppConfig.showAds) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    CalendarFeedLoader.listener = CalendarFeedListener(this, fragmentActivity)
                    CalendarFeedLoader.context = fragmentActivity
                    CalendarFeedLoader.load()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _viewCache.clear()
    }

}
