/*
 * Loads and lists festivals. initViews binds a FestivalsAdapter to a list that starts empty, then
 * fetches the festival list on an IO thread and hands the result, on the main thread, to
 * FestivalObserver wrapping a FestivalsDataCallback built with this activity. It also wires the
 * toolbar close button and title, shows an AdDisplayHelper ad and, only when
 * AppConfig.gmFeedEnabled is set, loads a feed ad handled by FestivalsLayoutCallback.
 * getCachedView keeps looked-up views in viewCache so repeated toolbar lookups reuse them.
 */
package com.briberix.tianqi.view.activity

import com.gyf.immersionbar.ImmersionBar as StatusBarConfig
import ad.mediation.fullscreen.FeedAdManager
import app.city.location.FestivalsDataCallback
import app.city.location.FestivalsLayoutCallback
import app.network.ApiClient
import app.util.AdDisplayHelper
import app.util.AppConfig
import app.util.FestivalObserver

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.briberix.tianqi.R
import com.briberix.tianqi.R.id
import com.briberix.tianqi.adapter.FestivalsAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTFestivalsBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("NonConstantResourceId")
class QTFestivalsActivity : BaseActivity() {

    /**
     * Assigned in initViews and null before it runs.
     */
    var feedContainer: FrameLayout? = null
    var adapter: FestivalsAdapter? = null


    fun onCloseClick(view: View?) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_festivals
    }


    val logTag: String = "ChargeActivity"

    /**
     * The adapter is given this same list instance, so items added to it later appear through the
     * existing adapter once it is notified.
     */
    val lazyList: Lazy<ArrayList<QTFestivalsBean.FestivalVOListDTO>> = lazy { ArrayList<QTFestivalsBean.FestivalVOListDTO>() }

    override fun initViews() {
        StatusBarConfig.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()

        feedContainer = findViewById(R.id.feed_container)
        adapter = FestivalsAdapter(lazyList.value)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // If apiService is null the safe call yields null and the !! throws, so the request needs
        // a ready ApiClient; retry(0) resubscribes zero times, so an error goes straight to the
        // observer.
        ApiClient.Holder.INSTANCE.apiService?.getFestivalList()!!.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0)
            .subscribe(FestivalObserver(FestivalsDataCallback(this)))


        (getCachedView(id.toolbar_close_iv) as ImageView).setOnClickListener { onCloseClick(it) }
        (getCachedView(id.toolbar_close_title) as TextView).text = "节日大全"
        (getCachedView(id.toolbar_close_title) as TextView).setTextColor(
            ContextCompat.getColor
                (this, R.color.white)
        )

        AdDisplayHelper("WXBFestivalsActivity", this).show()

        if (AppConfig.gmFeedEnabled) {
            Log.i(logTag, "GMFeedSimpleAdUnLimitOneUtils 加载333")
            FeedAdManager
                .load(
                    this,
                    FestivalsLayoutCallback(this)
                )
            // loadAd() sends the request right after the listener is set; FestivalsLayoutCallback
            // shows the ad.
            FeedAdManager.loadAd()
        }

    }

    // Looks up a view once and keeps it for later calls.
    fun getCachedView(id: Int): View? {
        // A null from findViewById is never stored, so a missing id is searched again on every
        // call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
