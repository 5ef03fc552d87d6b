/*
 * Shows a list of history entries for the current day, fetched from the API service, along with a
 * toolbar that closes the screen and optional ads. initViews starts the request and hands its
 * results to a TodayHistoryObserver bound to this activity. It then builds the adapter over the
 * shared historyList list. The request is observed on the main thread, so results arrive only
 * after initViews returns, and by then the adapter is already set on the RecyclerView.
 */
package com.briberix.tianqi.view.activity

import android.annotation.SuppressLint
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar as StatusBarStyler
import ad.mediation.fullscreen.FeedAdManager
import app.city.location.TodayHistoryAdCallback
import app.city.location.TodayHistoryLoadCallback
import app.network.ApiClient
import app.util.AdDisplayHelper
import app.util.TimeHolder
import app.util.AppConfig
import app.util.TodayHistoryObserver
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.TodayHistoryAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTTodayHistoryBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("NonConstantResourceId")
class QTTodayHistoryActivity : BaseActivity() {
    var feedContainer:FrameLayout?= null
    /**
     * Reading this before initViews has run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TodayHistoryAdapter
    val tag:String ="ChargeActivity"


    override fun initViews() {
        val statusBar = StatusBarStyler.with(this)
        statusBar.statusBarDarkFont(true, 0.2f)
        statusBar.init()
        feedContainer =findViewById(R.id.feed_container)

        val listFlowable = ApiClient.Holder.INSTANCE.apiService?.getTodayHistory()
        // Requires apiService to be non-null. retry(0) sends an error straight to the observer
        // without resubscribing.
        listFlowable!!.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0)
            .subscribe(TodayHistoryObserver(TodayHistoryLoadCallback(this)))
        // The adapter receives the same list instance that every later read of historyList.value
        // returns.
        adapter = TodayHistoryAdapter(
            R.layout.list_item_today_history_activity, historyList.value, this, true
        )
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbar_close_title).text = "历史上的今天"
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        AdDisplayHelper("WXBTodayHistoryActivity", this).show()

        if(AppConfig.feedAdEnabled){
            Log.i(tag,"GMFeedSimpleAdUnLimitOneUtils 加载333")
            // The ad manager is bound to this activity before loadAd is called, so the callback is
            // in place when the load completes.
            FeedAdManager.init(this, TodayHistoryAdCallback(this))
            FeedAdManager.loadAd()
        }

        // Records the wall-clock time in milliseconds once setup is done.
        TimeHolder.timestamp = System.currentTimeMillis()
    }

    /**
     * lazy creates the empty list on first read and returns that same instance afterwards, so the
     * adapter and any other reader share one list.
     */
    val historyList :Lazy<ArrayList<QTTodayHistoryBean.ResultDTO>> = lazy{  ArrayList<QTTodayHistoryBean.ResultDTO>() }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_history
    }
}
