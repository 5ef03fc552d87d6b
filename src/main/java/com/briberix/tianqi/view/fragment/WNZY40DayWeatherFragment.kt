/*
 * Shows an air-quality gauge, today's pollutant readings and life-index texts, and starts the
 * network requests that fill them. initView binds every view field, creates the loading dialog and
 * registers the fragment with EventBus. onDestroyView unregisters it. When a SimpleEvent whose
 * simple is 1 arrives, the handler requests weather data and life-index data for AppConfig.cityId.
 * It hands this fragment to WeatherDataCallback and FortyDayLifeIndexBinder, whose observers
 * receive the results on the main thread. The static companion helpers take the fragment as an
 * argument and write to its view fields, so those fields must be bound by initView first.
 */
package com.briberix.tianqi.view.fragment

import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import app.weather.core.ad.FullscreenAdManager
import app.event.SimpleEvent
import app.network.ApiClient
import app.dialog.LoadingDialog
import app.weather.lifeindex.Feed40DayListener
import app.weather.lifeindex.FortyDayLifeIndexBinder
import app.weather.lifeindex.WeatherDataCallback
import app.util.AppConfig
import app.util.ProductObserver
import app.util.WeatherObserver
import com.lxj.xpopup.core.BasePopupView
import com.briberix.tianqi.R
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.view.dialog.ShengHuoDialog
import com.briberix.tianqi.widget.AirConditionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode

class WNZY40DayWeatherFragment : BaseFragment(){
    /**
     * Every view field stays null until initView binds it, and each update uses ?., so writes made
     * before binding, or to ids missing from the layout, do nothing.
     */
    var airConditionView: AirConditionView? = null
    var loadingDialog: LoadingDialog? = null
    var airLifeContainer:FrameLayout ?= null
    val logTag: String = "WeatherItemFragment"
    var pm25Text: TextView ?= null
    var so2Text: TextView ?= null
    var coText: TextView ?= null
    var todayPm25Text: TextView ?= null
    var todayCoText: TextView ?= null

    var pm10Text: TextView ?= null
    var no2Text: TextView ?= null
    var o3Text: TextView ?= null
    var todaySo2Text: TextView ?= null

    var todayPm10Text: TextView ?= null
    var todayNo2Text: TextView ?= null
    var todayO3Text: TextView ?= null

    var ultravioletText: TextView ?= null
    var dressText: TextView ?= null
    var coldText: TextView ?= null
    var morningExerciseText: TextView ?= null
    var sportText: TextView ?= null
    var carWashText : TextView ?= null
    var airCureText : TextView ?= null
    var umbrellaText : TextView ?= null
    var chenlianText : TextView ?= null
    var sunscreenText : TextView ?= null
    var fishingText : TextView ?= null
    var maskText : TextView ?= null
    var kiteFlyingText : TextView ?= null
    var coldProtectionText : TextView ?= null
    var drynessText : TextView ?= null
    var allergyText : TextView ?= null
    var shoppingText : TextView ?= null
    var makeupText : TextView ?= null

    /**
     * Holds the last dialog shown by showLifeDialog, so the next call can check isShow() before
     * building another.
     */
    var popupView: BasePopupView? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_day_weather
    }


    companion object {
        /**
         * Writes one AQI record into the gauge and the six today pollutant labels. The gauge is
         * drawn from the fields set here and redrawn after invalidate().
         */
        @JvmStatic
        fun updateAirQuality(ineViewFragment: WNZY40DayWeatherFragment, airQuality: QTWeatherBean.DayDTO.AqiDTO) {
            /**更新空气质量*/
            ineViewFragment.airConditionView?.let { airConditionView ->
                val aqi = airQuality.air.toInt()
                val text = airQuality.airLevel
                airConditionView.mAqi = aqi
                // Maps AQI 0..500 onto a 0..300 degree sweep. For example, 100 * 300 = 30000, and
                // 30000 / 500f = 60.0f. Values above 500 give more than 300.
                airConditionView.mAngle = aqi * 300 / 500f
                airConditionView.mCondition = text
                // Offsets the number by half its measured width so it is centred on the origin. A
                // 40px-wide string gives -20.
                airConditionView.numX = -airConditionView.numPaint.measureText(aqi.toString()) / 2 //画笔获取宽度
                airConditionView.textX = -airConditionView.rangePaint.measureText(text) / 2
                // Picks a band with inclusive upper bounds. For example, 50 gives 1, 120 gives 3,
                // 300 gives 5 and 301 or more gives 6.
                val screenColor = when {
                    aqi <= 50 -> 1
                    aqi <= 100 -> 2
                    aqi <= 150 -> 3
                    aqi <= 200 -> 4
                    aqi <= 300 -> 5
                    else -> 6
                }
                // Looks the colour up by a name built from the band, so band 3 resolves
                // color_air_leaf_3 in this app's package.
                val resource =
                    airConditionView.context.resources.getIdentifier(
                        "color_air_leaf_$screenColor",
                        "color",
                        airConditionView.context.packageName
                    )
                airConditionView.progressPaint.color = airConditionView.context.resources.getColor(resource)
                // Requests a redraw so the new angle, text and colour appear.
                airConditionView.invalidate()
            }
            // These labels are set outside the let, so they update even when the gauge view was
            // not found.
            ineViewFragment.todayPm25Text?.text = airQuality.pm25
            ineViewFragment.todaySo2Text?.text = airQuality.so2
            ineViewFragment.todayCoText?.text = airQuality.co
            ineViewFragment.todayPm10Text?.text = airQuality.pm10
            ineViewFragment.todayNo2Text?.text = airQuality.no2
            ineViewFragment.todayO3Text?.text = airQuality.o3
        }

        /**
         * Builds a ShengHuoDialog from the title, type and icon. Its PopupInfo disables
         * auto-dismiss, back-press dismissal and outside-touch dismissal, so only the dialog
         * itself can close.
         */
        @JvmStatic
        fun showLifeDialog(
            ineViewFragment: WNZY40DayWeatherFragment,
            title: String,
            title_type: String,
            iconResId: Int
        ) {
            val basePopupView = ineViewFragment.popupView
            // A new life-index dialog is built only when none has been shown yet, or the last one
            // reports false from isShow(). This keeps repeated taps from stacking dialogs.
            if (basePopupView == null || !basePopupView.isShow()) {
                val shengHuoDialog = ShengHuoDialog(
                    ineViewFragment.requireActivity(),
                    title,
                    title_type,
                    iconResId
                )
                ineViewFragment.requireActivity()
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = false
                popupInfo.autoDismiss = false
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                shengHuoDialog.popupInfo = popupInfo
                shengHuoDialog.show()
                // Stored after show() so the next call's isShow() check sees this dialog.
                ineViewFragment.popupView = shengHuoDialog
            }
        }
    }

    override fun initView() {
        // Registers this fragment with EventBus.getDefault(), which the handler annotated with
        // @Subscribe receives events from. It is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this)
        // Lookups go through view?, so calling this before the fragment has a view leaves every
        // field null.
        airConditionView = view?.findViewById(R.id.airConditionView)
        airLifeContainer = view?.findViewById(R.id.life_container_air)
        pm25Text = view?.findViewById(R.id.tv_pm25)
        so2Text = view?.findViewById(R.id.tv_so2)
        coText = view?.findViewById(R.id.tv_co)
        todayPm25Text = view?.findViewById(R.id.tv_today_pm25)
        todayCoText = view?.findViewById(R.id.tv_today_co)

        pm10Text = view?.findViewById(R.id.tv_pm10)
        no2Text = view?.findViewById(R.id.tv_no2)
        o3Text = view?.findViewById(R.id.tv_o3)
        todaySo2Text = view?.findViewById(R.id.tv_today_so2)

        todayPm10Text = view?.findViewById(R.id.tv_today_pm10)
        todayNo2Text = view?.findViewById(R.id.tv_today_no2)
        todayO3Text = view?.findViewById(R.id.tv_today_o3)
        ultravioletText = view?.findViewById(R.id.wea_life_index_tv_ultraviolet_rays)
        dressText = view?.findViewById(R.id.wea_life_tv_index_dress)
        coldText = view?.findViewById(R.id.wea_life_index_tv_cold)
        morningExerciseText = view?.findViewById(R.id.wea_life_index_tv_morning_exercise)
        sportText = view?.findViewById(R.id.wea_life_index_tv_sport)
        carWashText = view?.findViewById(R.id.wea_life_index_tv_car_wash)
        airCureText = view?.findViewById(R.id.wea_life_index_tv_air_cure)
        umbrellaText = view?.findViewById(R.id.wea_life_index_tv_umbrella)
        chenlianText = view?.findViewById(R.id.wea_life_index_tv_chenlian)
        sunscreenText = view?.findViewById(R.id.wea_life_index_tv_fangsai)
        fishingText = view?.findViewById(R.id.wea_life_index_tv_diaoyu)
        maskText = view?.findViewById(R.id.wea_life_index_tv_kouzhao)
        kiteFlyingText = view?.findViewById(R.id.wea_life_index_tv_fengzheng)
        coldProtectionText = view?.findViewById(R.id.wea_life_index_tv_fenghan)
        drynessText = view?.findViewById(R.id.wea_life_index_tv_ganzao)
        allergyText = view?.findViewById(R.id.wea_life_index_tv_guomin)
        shoppingText = view?.findViewById(R.id.wea_life_index_tv_guangjie)
        makeupText = view?.findViewById(R.id.wea_life_index_tv_huazhuang)
        // Created once here and shown only when a weather request starts.
        loadingDialog = LoadingDialog(requireActivity(),"数据加载中...")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, SimpleEvents are no longer delivered to this fragment.
        EventBus.getDefault().unregister(this)
    }

    val handler = Handler()

    /**
     * MAIN delivery lets the handler show the loading dialog and start UI-bound work directly,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only simple == 1 starts the requests, and any other value is ignored.
        if (message.simple == 1){
            // A null cityId throws here. An empty one skips both requests and the loading dialog,
            // which only the weather callback dismisses.
            val cityId = AppConfig.cityId!!

            //获取城市的天气信息
            val weatherListener = WeatherDataCallback(this)
            // Runs the request on the io scheduler and delivers results on the main thread.
            // retry(0L) means an error is passed on without resubscribing.
            if (!TextUtils.isEmpty(cityId)) {
                loadingDialog?.show()
                //只传递城市id
                val map = hashMapOf("cityId" to cityId)
                Log.i("Kim","cityId="+cityId)
                ApiClient.Holder.INSTANCE.apiService!!.getWeather(map)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).retry(0L)
                    .subscribe(WeatherObserver(weatherListener))
            }

            //全局配置中的城市转换过去
            val replace = cityId.replace("CN", "")

            val ineView = FortyDayLifeIndexBinder(this@WNZY40DayWeatherFragment)
            // If cityId is exactly "CN", the weather request still goes out, but this empty id
            // skips the life-index request.
            if (!TextUtils.isEmpty(replace)) {
                val map = hashMapOf("cityId" to replace)
                Log.i("Kim","cityId="+replace)
                // Uses the same threading and no-retry chain as the weather request. The results
                // go through ProductObserver to the binder built above.
                ApiClient.Holder.INSTANCE.apiService!!.getLifePro(map)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(0L)
                    .subscribe(ProductObserver(ineView))
            }

            Log.e(
                "tttt", "请求 获取城市ID:" + AppConfig.cityId
            )
            // The ad is loaded with a listener holding this fragment and its activity. show() is
            // called straight after load(), not from the listener. Nothing runs if the fragment
            // has no activity.
            if (AppConfig.gmFeedSimpleAdUnLimitOne) {
                Log.i(logTag, "GMFeedSimpleAdUnLimitOneUtils 加载333")
                activity?.let { activity ->
                    FullscreenAdManager.load(activity, Feed40DayListener(this@WNZY40DayWeatherFragment, activity))
                    FullscreenAdManager.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

    }
}
