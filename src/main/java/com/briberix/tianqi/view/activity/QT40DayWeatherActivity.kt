/*
 * Shows a scrollable 40-day forecast: initViews fills two lists with three placeholder days and
 * binds Forecast30dAdapter to forecastSnapshot. When AppConfig holds a city id, it requests the
 * weather on an IO thread and hands the result, on the main thread, to WeatherObserver wrapping
 * Weather40DayDataCallback. refreshForecast replaces dailyForecasts and redraws the adapter, and
 * the companion functions let other classes reach the snapshot and refreshForecast. A feed ad
 * loads on its own path when AppConfig enables it.
 */
package com.briberix.tianqi.view.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.location.Weather40DayAdListener
import app.city.location.Weather40DayDataCallback
import app.dialog.LoadingDialog
import app.network.ApiClient
import app.ui.helpers.ViewStringHelper as StringUtils
import app.util.AppConfig
import app.util.WeatherObserver
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.Forecast30dAdapter
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.bean.QTWeatherBean
import ad.mediation.fullscreen.FeedAdManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//40天天气预报

class QT40DayWeatherActivity : BaseActivity() {
    /**
     * Null until initViews runs; refreshForecast uses a safe call, so an earlier call only
     * replaces the list.
     */
    var forecastAdapter: Forecast30dAdapter? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Starts with the same placeholder objects as forecastSnapshot and then holds the list
     * refreshForecast last received; the adapter never sees this list.
     */
    val dailyForecasts by lazy { ArrayList<QTWeatherBean.MonthDTO>() }
    /**
     * Backs the adapter: the three placeholder rows, then the first 30 days that
     * Weather40DayDataCallback puts in; refreshForecast does not touch this list.
     */
    val forecastSnapshot by lazy { ArrayList<QTWeatherBean.MonthDTO>() }
    private val tag ="WeatherItemFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        extras?.getString("key_city")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_day_weather
    }

    override fun initViews() {
        loadingDialog = LoadingDialog(this, "数据加载中...")
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { finish() }


        // The same three objects go into both lists, so changing an entry in place shows in both;
        // tem2 is read as the low and tem1 as the high.
        repeat(3) {
            val entry = QTWeatherBean.MonthDTO()
            entry.air = "100"
            entry.weaDay = "晴"
            entry.tem2 = "20"
            entry.tem1 = "25"
            dailyForecasts.add(entry)
            forecastSnapshot.add(entry)
        }
        // The adapter holds forecastSnapshot itself, so only changes to that list appear on
        // screen.
        forecastAdapter = Forecast30dAdapter(this, forecastSnapshot)
        findCachedView<RecyclerView?>(R.id.rv_forecast15)?.setAdapter(forecastAdapter)
        findCachedView<RecyclerView?>(R.id.rv_forecast15)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val cityId = AppConfig.cityId
        val bodyWeatherListener = Weather40DayDataCallback(this)
        // TextUtils.isEmpty is also true for null, so with no city the placeholders stay and no
        // dialog is shown.
        if (!TextUtils.isEmpty(cityId)) {
            // Shown only when a request goes out, as only its callback dismisses it.
            loadingDialog?.show()
            val params = StringUtils.createSingleEntryMap("cityId", cityId)
            Log.i("Quill", "cityId=" + cityId)
            val observable = ApiClient.Holder.INSTANCE.apiService?.getWeather(params)
            // retry(0) resubscribes zero times, so a failed request reaches the observer at once;
            // the result is delivered on the main thread, where the adapter can be touched.
            observable!!.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribe(WeatherObserver(bodyWeatherListener))
        }
        // Independent of the city check, so the ad can load even when no forecast is requested.
        if (AppConfig.showFeedAd) {
            Log.i(tag, "GMFeedSimpleAdUnLimitOneUtils 加载333")
            FeedAdManager.init(this, Weather40DayAdListener(this))
            FeedAdManager.loadAd()
        }
    }

    fun refreshForecast(
        dailyForecast: List<QTWeatherBean.MonthDTO>,
        activity: QT40DayWeatherActivity
    ) {
        // An empty list throws here, before dailyForecasts is cleared, so the previous days
        // remain.
        val today = dailyForecast[0]
        activity.dailyForecasts.clear()
        activity.dailyForecasts.addAll(dailyForecast)
        // Each tem value is parsed with toInt, so a non-numeric value throws after dailyForecasts
        // has already been replaced and the adapter is not notified.
        var minTemp = today.tem2.toInt()
        var maxTemp = today.tem1.toInt()
        activity.dailyForecasts.forEach { projection ->
            minTemp = minOf(projection.tem2.toInt(), minTemp)
            maxTemp = maxOf(projection.tem1.toInt(), maxTemp)
        }
        // Redraws from forecastSnapshot, so the rows change only if that list was changed before
        // this call.
        activity.forecastAdapter?.notifyDataSetChanged()
    }

    // As Weather40DayDataCallback calls them
    companion object {
        /**
         * Returns the live list, not a copy; adding to it changes what the adapter shows once it
         * is notified.
         */
        fun snapshotOf(activity: QT40DayWeatherActivity) = activity.forecastSnapshot

        fun refreshForecast(dailyForecast: List<QTWeatherBean.MonthDTO>, activity: QT40DayWeatherActivity) =
            activity.refreshForecast(dailyForecast, activity)
    }


    val handler: Handler = Handler()
    /**
     * A found view is stored in viewCache so later lookups skip findViewById; an id with no view
     * returns null and is not cached.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as? T
    }

}
