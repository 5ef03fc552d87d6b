/*
 * Shows one city's weather page and the ads around it. When the view is built, it seeds
 * placeholder forecast rows and starts two requests: weather by city id, and life index by the
 * same id with "CN" removed. Their results go to callbacks built around this fragment, and the
 * public update methods and companion forwarders are the entry points for filling the views.
 * onStart and onResume refresh the date line, temperature and sun/moon views. A TextToSpeech
 * engine reads ttsText and swaps the pause icons. Several buttons show an ad behind a loading
 * dialog before opening the 40-day page, and four feed-ad loaders each return at once when ads are
 * disabled.
 */
package com.briberix.tianqi.view.fragment

import app.core.AdSizeUtils as AppUtils
import app.ui.helpers.ViewStringHelper
import ad.mediation.fullscreen.AdManager
import ad.mediation.fullscreen.FeedAdExpressListener
import ad.mediation.fullscreen.GroMoreFeedAdManager
import ad.mediation.fullscreen.GroMoreFeedListener
import ad.mediation.fullscreen.CityFeedAdManager
import ad.mediation.fullscreen.FeedAdManager
import app.event.RxBusEvent
import app.network.ApiClient
import app.dialog.LoadingDialog
import app.weather.lifeindex.FeedFourListener
import app.weather.lifeindex.FeedFourShowListener
import app.weather.lifeindex.FeedFourSuccessListener
import app.weather.lifeindex.HomeTabChangeObserver
import app.weather.lifeindex.LifeIndexBinder
import app.weather.lifeindex.RewardPermissionHandler
import app.weather.lifeindex.CityWeatherDataCallback
import app.util.AppConfig
import app.util.StatsReporter
import app.util.ProductObserver
import app.weather.base.util.LunarCalendar
import app.util.AdDisplayHelper
import app.util.AppPrefs
import app.util.StateSubjectHolder
import app.util.SyntheticViews
import app.util.WeatherObserver

import support.text.font.util.Typefaces

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobads.sdk.api.StyleParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.android.gms.ads.formats.NativeAdOptions
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.Forecast15dAdapter
import com.briberix.tianqi.adapter.Forecast3dAdapter
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.view.activity.QT40DayWeatherActivity
import com.briberix.tianqi.view.dialog.ShengHuoDialog
import com.briberix.tianqi.view.dialog.UserPermissionDialog
import com.briberix.tianqi.widget.horizonview.HourlyForecastView
import com.briberix.tianqi.widget.skyview.SunView
import com.qq.e.ads.cfg.DownAPPConfirmPolicy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each instance shows one city, named by the arguments newInstance puts in its bundle. onCreate,
 * initView, the update methods and the lifecycle callbacks all share the fields below, so initView
 * must run before any update arrives.
 */
class WNZYWeatherItemFragment : BaseFragment() {

    /**
     * Set only in onCreate from the arguments and read in initView, so arguments must be present
     * before the view is built.
     */
    private lateinit var mCityId: String
    private lateinit var mCityName: String
    /**
     * The first element of the last list given to updateDailyForecast. It stays null until then,
     * and onResume reuses it to redraw the sun and moon.
     */
    private var todayForecast: QTWeatherBean.MonthDTO? = null
    /**
     * Lets onResume draw the sun and moon only once per instance. It is set to true there and
     * cleared nowhere in this class.
     */
    private var sunMoonShown = false

    /**
     * Created in initView after any earlier engine is shut down, and stopped and shut down in
     * onDetach.
     */
    private var tts: TextToSpeech? = null
    private var stateDisposable: Disposable? = null
    /**
     * The last now.tem from showWeatherNow. onResume puts it back on screen through
     * updateTemperatureViews.
     */
    private var currentTemp: String? = null
    /**
     * Created in initView. The click handlers and the speech onDone callback use it, and all of
     * them are registered after it exists.
     */
    lateinit var adsHelper: AdDisplayHelper

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_weather
    }
    /**
     * The last dialog shown by the permission click or showShengHuoDialog. Both return early while
     * it is showing, so only one of the two is open at a time.
     */
    var popup: BasePopupView? = null
    private val argCityIdKey = "param_city_id"  // 定义一个常量，用于传递城市ID
    private val argCityNameKey = "param_city_name"  // 定义一个常量，用于传递城市名称

    /**
     * Looked up in initView. Both branches of the preference check, in initView and in onResume,
     * set it to GONE.
     */
    private var showDialogLayout: LinearLayout? = null
    val TAG = "WeatherItemFragment"

    /**
     * Reads the city id and name from the bundle that newInstance fills, under the same two keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the text null through Kotlin's nullable toString, so these
            // fields never hold a null reference once arguments exist.
            mCityId = it.getString(argCityIdKey).toString()
            mCityName = it.getString(argCityNameKey).toString()
        }
    }

    /**
     * Runs the page setup in order: font, ad helper, placeholder rows and adapters, the two
     * network requests, the state subscription, the feed ad, the speech engine, and then the click
     * handlers.
     */
    override fun initView() {
        Log.i(TAG, "进来了1111111111111")

        tv_today_tmp.typeface = Typefaces.get(
            this.requireContext(),
            "widget_clock.ttf"
        )

        // One helper shared by the 40-day buttons and the speech onDone callback.
        adsHelper = AdDisplayHelper(
            "WXBWeatherItemFragment",
            requireActivity()
        )
        // Three placeholder rows (air 100, high 25, low 20) go into both lists so the grids have
        // content before any response. The same object is added to both lists. Within this class
        // nothing else ever goes into forecast15dList; updateDailyForecast only sets its adapter's
        // range.
        repeat(3){
            val month = QTWeatherBean.MonthDTO()
            month.air = "100"
            month.weaDay = "晴"
            month.tem2 = "20"
            month.tem1 = "25"
            forecast3dList.add(month)
            forecast15dList.add(month)
        }

        forecast3dAdapter = Forecast3dAdapter(requireContext(), forecast3dList)
        rv_forecast3.adapter = forecast3dAdapter
        // The 3-day grid has three columns, so more entries wrap into extra rows. The 15-day list
        // scrolls horizontally.
        rv_forecast3.layoutManager = GridLayoutManager(requireContext(), 3)
        forecast15dAdapter = Forecast15dAdapter(requireContext(), forecast15dList)
        rv_forecast15.adapter = forecast15dAdapter
        rv_forecast15.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        val cityIdStr = mCityId // 获取城市ID

        val weatherListener = CityWeatherDataCallback(this)
        // An empty id skips the request. The !! requires apiService to be set, so a null service
        // throws here.
        if (!TextUtils.isEmpty(cityIdStr)) {
            val weatherParams = ViewStringHelper.createSingleEntryMap("cityId", cityIdStr)
            Log.i("Robin", "cityId=" + cityIdStr)
            val weatherObservable = ApiClient.Holder.INSTANCE.apiService?.getWeather(weatherParams)!!
            // The request runs on the io scheduler and is delivered on the main thread, so the
            // observer may touch views. retry(0) means an error is not resubscribed.
            weatherObservable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribe(WeatherObserver(weatherListener))
        }

        // Removes every "CN" from the id, for example "CN123" becomes "123". An id of just "CN"
        // becomes empty, and the request below is skipped.
        val lifrDay5Query = cityIdStr.replace("CN", "")
        val lifeProListener = LifeIndexBinder(this)
        if (!TextUtils.isEmpty(lifrDay5Query)) {
            val weatherParams1 = ViewStringHelper.createSingleEntryMap("cityId", lifrDay5Query)
            Log.i("Robin", "cityId=" + lifrDay5Query)
            val lifeProObservable = ApiClient.Holder.INSTANCE.apiService?.getLifePro(weatherParams1)!!
            lifeProObservable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribe(ProductObserver(lifeProListener))
        }

        // This subscription is disposed in onDestroyView, so each view has one observer on the
        // shared subject.
        stateDisposable = StateSubjectHolder.stateSubject.subscribeWith(HomeTabChangeObserver(this))

        // Called once per view creation. It returns at once when AppConfig.adEnabled is false.
        loadFeedAd()

        // initView can run again for a new view on the same instance, so any earlier engine is
        // released before it is replaced.
        tts?.shutdown()
        // The listener is registered only when initialisation succeeds. On failure the pause icons
        // never swap and speak calls have no callbacks.
        tts = TextToSpeech(requireActivity()) {
            //语音初始化
            if (it == TextToSpeech.SUCCESS) { //初始化成功
                //初始化语言
                val isDisable1: Int = tts!!.setLanguage(Locale.US)
                // The second setLanguage call is the one left in effect. The result of the first
                // is only logged.
                val isDisable2: Int = tts!!.setLanguage(Locale.SIMPLIFIED_CHINESE)
                Log.i(
                    "TTS",
                    "US是否支持？--》${(isDisable1 == TextToSpeech.LANG_MISSING_DATA || isDisable1 == TextToSpeech.LANG_NOT_SUPPORTED)}\n" +
                            "zh-CN是否支持？--》${(isDisable2 == TextToSpeech.LANG_MISSING_DATA || isDisable2 == TextToSpeech.LANG_NOT_SUPPORTED)}"
                )
                // Progress callbacks come on the engine's own thread, which is why each one posts
                // its view changes through mainHandler.
                tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                        mainHandler.post {
                            iv_pause.visibility = View.GONE
                            iv_pause_2.visibility = View.VISIBLE
                            Log.i("TTS", "onStart-------utteranceId" + utteranceId)
                        }
                    }

                    // After every finished utterance, the icons are restored and then a loading
                    // dialog and an ad are shown. requireActivity inside the posted block needs
                    // the fragment to still be attached when it runs.
                    override fun onDone(utteranceId: String) {
                        mainHandler.post {
                            iv_pause.visibility = View.VISIBLE
                            iv_pause_2.visibility = View.GONE
                            Log.i("TTS", "onDone-------utteranceId" + utteranceId)
                            val loadingDialog2 = LoadingDialog(requireActivity(), "")
                            loadingDialog2.show()
                            adsHelper.showAd(loadingDialog2) {}
                        }
                    }

                    // onError posts its view changes to the main thread as onStart and onDone do.
                    override fun onError(utteranceId: String) {
                        mainHandler.post {
                            iv_pause.visibility = View.VISIBLE
                            iv_pause_2.visibility = View.GONE
                        }
                    }
                })
            }
        }

        // QUEUE_FLUSH drops any speech still queued. The fixed id "1234" is what the progress
        // callbacks receive. Pitch 1.5 and rate 0.6 are relative to the normal value of 1.0.
        fun onSpeakClick(view: View) {
            val text: String = ttsText
            tts?.setPitch(1.5f) // 语调设置
            tts?.setSpeechRate(0.6f) // 语速设置
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "1234")
        }
        //朗读
        iv_pause.setOnClickListener { view ->
            onSpeakClick(view)
        }

        // The block given to showAd is what opens the 40-day page with the city name under
        // key_city, so that page opens only if showAd invokes it.
        view?.findViewById<LinearLayout>(R.id.more_text)?.setOnClickListener {
            val loadingDialog2 = LoadingDialog(requireActivity(), "观看广告可解锁权益")
            loadingDialog2.show()
            adsHelper.showAd(loadingDialog2) {
                val context = requireActivity()
                val bundle = Bundle()
                bundle.putString("key_city", mCityName)
                AppUtils.startActivity(context, QT40DayWeatherActivity::class.java, false, bundle)
            }
        }

        showDialogLayout = view?.findViewById<LinearLayout>(R.id.ll_show_dialog)

        if (AppPrefs.isUserPermissionDialogClicked() == false) {
            showDialogLayout?.visibility = View.GONE
        } else {
            showDialogLayout?.visibility = View.GONE
        }

        // Returns if a popup is already showing. The dialog ignores back presses and outside
        // touches, so it must close itself. RewardPermissionHandler receives this fragment.
        showDialogLayout?.setOnClickListener {
            if (popup != null && popup!!.isShow) return@setOnClickListener
            val userPermissionDialog = UserPermissionDialog(requireActivity())
            userPermissionDialog.setListener(RewardPermissionHandler(this))
            requireActivity()
            // 弹窗配置
            val popupInfo = PopupInfo()
            popupInfo.autoOpenSoftInput = false
            popupInfo.autoDismiss = false
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            userPermissionDialog.popupInfo = popupInfo
            userPermissionDialog.show()
            popup = userPermissionDialog
        }

        // Same ad-then-open flow as the more_text row above, with the same loading text and
        // bundle.
        more_tv_weather.setOnClickListener {
            val loadingDialog2 = LoadingDialog(requireActivity(), "观看广告可解锁权益")
            loadingDialog2.show()
            adsHelper.showAd(loadingDialog2) {
                val context = requireActivity()
                val bundle = Bundle()
                bundle.putString("key_city", mCityName)
                AppUtils.startActivity(context, QT40DayWeatherActivity::class.java, false, bundle)
            }
        }
    }
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. The speech
     * callbacks rely on that being the main thread.
     */
    val mainHandler = Handler()
    /**
     * Text read by the speak button. This class assigns nothing beyond the empty default.
     */
    var ttsText: String = ""
    /**
     * The lists are shared with their adapters, so each change is followed by notifyDataSetChanged
     * on the matching adapter.
     */
    val forecast3dList by lazy { ArrayList<QTWeatherBean.MonthDTO>() }
    private var forecast3dAdapter: Forecast3dAdapter? = null
    val forecast15dList by lazy { ArrayList<QTWeatherBean.MonthDTO>() }
    var forecast15dAdapter: Forecast15dAdapter? = null

    /**
     * Shares the popup guard with the permission dialog: it returns while either dialog is
     * showing. The dialog cannot be dismissed by back or by an outside touch.
     */
    fun showShengHuoDialog(weaImg: String, energy: String, isShengHuo: Int) {
        if (popup != null && popup!!.isShow) return
        val moveDownDialog = ShengHuoDialog(requireActivity(), weaImg, energy, isShengHuo)
        requireActivity()
        // 弹窗配置
        val popupInfo = PopupInfo()
        popupInfo.autoOpenSoftInput = false
        popupInfo.autoDismiss = false
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        moveDownDialog.popupInfo = popupInfo
        moveDownDialog.show()
        popup = moveDownDialog
    }

    /**
     * Picks a band from the integer AQI: up to 50 is 1, up to 100 is 2, then 150, 200 and 300,
     * with 6 above that. For example, "120" gives band 3 and the color resource color_air_leaf_3.
     * A non-integer value throws in toInt, and a missing color name gives id 0, which getColor
     * rejects.
     */
    fun updateAirQuality(airNow: QTWeatherBean.DayDTO.AqiDTO) {
        if (tvAirCondition != null) {
            tvAirCondition.text = getString(
                R.string.air_condition,
                airNow.air,
                airNow.airLevel
            )

            val context = requireContext()
            val aqi = airNow.air.toInt()
            val leaf = when {
                aqi <= 50 -> 1
                aqi <= 100 -> 2
                aqi <= 150 -> 3
                aqi <= 200 -> 4
                aqi <= 300 -> 5
                else -> 6
            }
            val airConditionBackgroundId =
                context.resources.getIdentifier(
                    "color_air_leaf_$leaf",
                    "color",
                    context.packageName
                )
            TextViewCompat.setCompoundDrawableTintList(
                tvAirCondition,
                ColorStateList.valueOf(context.resources.getColor(airConditionBackgroundId))
            )
            tvAirCondition.visibility = View.GONE
        }

        // The pollutant fields are copied as received, with no parsing.
        air_tv_value?.text = "${airNow.air}"
        air_tv_value1?.text = "${airNow.airLevel}"

        tv_today_pm25?.text = airNow.pm25
        tv_today_so2?.text = airNow.so2
        tv_today_co?.text = airNow.co
        tv_today_pm10?.text = airNow.pm10
        tv_today_no2?.text = airNow.no2
        tv_today_o3?.text = airNow.o3
    }

    //每日预告
    fun updateDailyForecast(
        dailyForecast: List<QTWeatherBean.MonthDTO>,
    ) {

        // dailyForecast must not be empty, because its first entry is taken as today. The current
        // time is formatted as HH:mm (for example 14:05) and passed with the rise and set times.
        val currentTime = System.currentTimeMillis()
        val formatter = SimpleDateFormat("HH:mm")
        val hourTime = formatter.format(Date(currentTime))

        todayForecast = dailyForecast[0]

        sun_view?.setTimes(
            todayForecast?.sunrise,
            todayForecast?.sunset,
            hourTime
        )
        // The moon view is drawn from moonrise and moonset, with "0:0" when either is empty.
        moon_view?.setTimes(
            if (TextUtils.isEmpty(todayForecast?.moonrise)) "0:0" else todayForecast?.moonrise,
            if (TextUtils.isEmpty(todayForecast?.moonset)) "0:0" else todayForecast?.moonset,
            hourTime
        )

        // The 3-day grid now shows every entry passed, not only three.
        forecast3dList.clear()
        forecast3dList.addAll(dailyForecast)
        forecast3dAdapter?.notifyDataSetChanged()

        // Takes tem2 as the low and tem1 as the high. For example, entries 25/20, 28/18 and 22/15
        // give min 15 and max 28, which become the 15-day adapter's range. Any non-integer
        // temperature throws.
        var minTemp = todayForecast!!.tem2.toInt()
        var maxTemp = todayForecast!!.tem1.toInt()
        forecast3dList.forEach {
            minTemp = minOf(it.tem2.toInt(), minTemp)
            maxTemp = maxOf(it.tem1.toInt(), maxTemp)
        }
        forecast15dAdapter?.minTemp = minTemp
        forecast15dAdapter?.maxTemp = maxTemp
        forecast15dAdapter?.notifyDataSetChanged()
    }

    //逐小时预告
    fun updateHourlyForecast(
        hourlyWeatherList: List<QTWeatherBean.DayDTO.HoursDTO>,
    ) {
        // Keeps the first 24 entries at most: 30 hours keep 24, 10 keep 10. An empty list throws
        // at the [0] lookup below. The first entry's tem must parse as an integer, while later
        // empty temperatures are skipped.
        val min = minOf(hourlyWeatherList.size, 24)
        val resultHourlyInfoList =
            mutableListOf<QTWeatherBean.DayDTO.HoursDTO>()
        for (i in 0 until min) {
            resultHourlyInfoList.add(hourlyWeatherList[i])
        }

        var minTemper = Integer.parseInt(resultHourlyInfoList[0].tem)//推算最低温度
        var maxTemper = minTemper //推算最高温度
        resultHourlyInfoList.forEach {

            if (!TextUtils.isEmpty(it.tem)) {
                val temper = it.tem.toInt()
                minTemper = minOf(temper, minTemper)
                maxTemper = maxOf(temper, maxTemper)
            }

        }
        hourly?.setHighestTemp(maxTemper)
        hourly?.setLowestTemp(minTemper)

        // When every hour has the same temperature (say 20), the lowest is set to 19 so the view
        // gets a non-zero range.
        if (maxTemper == minTemper) {
            hourly?.setLowestTemp(minTemper - 1)
        }

        hourly.apply {
            if (this != null) {
                this.hourlyList = resultHourlyInfoList
                // This is the count, not the last position. For 5 hours it is 5, and the final
                // position is 4.
                val lastIndex = resultHourlyInfoList.size
                // itemSize is set on the class rather than on this view, so every
                // HourlyForecastView sees the count from the latest update.
                HourlyForecastView.itemSize = lastIndex
                iconIndexList =
                    mutableListOf<Int>()

                // Marks the positions where the icon changes. For icons A, A, B, B, C the loop
                // adds 0 and 2, skips the change at 4 because that is the last position, and the
                // line after the loop adds 4, giving [0, 2, 4] with no duplicate.
                var icon = ""
                // 只为天气图标非空的小时计数
                var index = 0
                resultHourlyInfoList.forEach { hour ->
                    if (!TextUtils.isEmpty(hour.weaImg)) {
                        if (hour.weaImg != icon && index != lastIndex - 1) {
                            iconIndexList.add(index)
                            icon = hour.weaImg
                        }
                        index++
                    }
                }
                iconIndexList.add(lastIndex - 1)

                invalidate()
            }
        }

        // For example, "15 ~ 28°C".
        val minMaxTemp = "$minTemper ~ $maxTemper°C"
        tvLineTmpRange?.text = minMaxTemp

    }

    //天气预警轮播
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showAlarms(warnings: List<QTWeatherBean.DayDTO.AlarmDTO>) {
        // Adds one TextView per warning. Nothing here removes earlier children, so repeated calls
        // append. Each level is matched in the two spellings its branch lists, and anything else
        // gets the blue style. Flipping every 4000 ms starts only with more than one warning. An
        // empty list leaves the flipper visible with no children.
        if (alarmFlipper != null) {
            alarmFlipper.visibility = View.VISIBLE
            alarmFlipper.setInAnimation(requireContext(), R.anim.bottom_in)
            alarmFlipper.setOutAnimation(requireContext(), R.anim.top_out)
            alarmFlipper.flipInterval = 4000
            warnings.forEach { alarm ->
                val (background, textColor) = when (alarm.alarmLevel) {
                    "\u767d\u8272", "White" -> requireContext().resources.run {
                        getDrawable(R.drawable.shape_white_alarm) to getColor(
                            R.color.black_1
                        )
                    }
                    "\u9ec4\u8272", "Yellow" -> requireContext().resources.run {
                        getDrawable(R.drawable.shape_yellow_alarm) to getColor(
                            R.color.white
                        )
                    }
                    "Orange", "\u6a59\u8272" -> requireContext().resources.run {
                        getDrawable(R.drawable.shape_orange_alarm) to getColor(
                            R.color.white
                        )
                    }
                    "Red", "\u7ea2\u8272" -> requireContext().resources.run {
                        getDrawable(R.drawable.shape_red_alarm) to getColor(
                            R.color.white
                        )
                    }
                    else -> requireContext().resources.run {
                        getDrawable(R.drawable.shape_blue_alarm) to getColor(
                            R.color.white
                        )
                    }
                } // 设置不同的颜色样式

                val textView =
                    layoutInflater.inflate(R.layout.item_warning, null) as TextView
                textView.background = background
                textView.text = alarm.alarmTitle

                // An empty listener still makes the item clickable, so it consumes taps.
                textView.setOnClickListener { }

                textView.setTextColor(textColor)
                alarmFlipper.addView(textView)
            }
            if (warnings.size > 1) {
                alarmFlipper.startFlipping()
            }
        }
    }

    //天气实况
    fun showWeatherNow(now: QTWeatherBean.DayDTO) {

        // Stores the temperature for onResume. launchWhenResumed waits until the fragment is
        // resumed before emitting on the shared subject, which this page's own
        // HomeTabChangeObserver also listens to.
        currentTemp = now.tem
        lifecycleScope.launchWhenResumed {
            StateSubjectHolder.stateSubject.onNext(RxBusEvent("0"))
        }

        if (tv_today_cond != null) {
            tv_today_cond.text = now.wea
        }
        if (tvUnit != null) {
            tvUnit.visibility = View.VISIBLE
        }
        updateTemperatureViews()

        if (tv_humidity != null) {
            tv_humidity.text = now.humidity
        }

        if (tv_wind_scale != null) {
            // Joins win and winSpeed with no separator.
            tv_wind_scale.text = now.win + now.winSpeed
        }
        if (tv_pressure != null) {
            tv_pressure.text = now.pressure
        }

    }

    /**
     * 更新当前温度显示
     */
    private fun updateTemperatureViews() {
        if (tv_feel_temp != null) {
            tv_feel_temp.text =
                "$currentTemp°C"
        }
        if (tv_today_tmp != null) {
            tv_today_tmp.text =
                currentTemp
        }
        if (tvUnit != null) {
            tvUnit.text =
                "°C"
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

        // Calendar.MONTH starts at 0, so March 5 gives 2 + 1 and the text "3月5日 农历" followed by
        // the LunarCalendar text.
        val instance = Calendar.getInstance()
        val date = instance[Calendar.DATE]

        tvDate.also {
            if (it != null) {
                it.text = (instance.get(Calendar.MONTH) + 1).toString() + "月" + date + "日 农历" +
                        LunarCalendar(instance)
            }

        }

    }

    /**
     * Returns when not added. Then it puts back the stored temperature and draws the sun and moon
     * once, but only when all four times of todayForecast are non-empty. Unlike
     * updateDailyForecast, it does not substitute "0:0" for missing moon times.
     */
    override fun onResume() {
        super.onResume()
        if (!isAdded) return
        currentTemp?.let {
            updateTemperatureViews()
        }

        if (!sunMoonShown && !todayForecast?.sunrise.isNullOrEmpty() && !todayForecast?.sunset.isNullOrEmpty() && !todayForecast?.moonrise.isNullOrEmpty() && !todayForecast?.moonset.isNullOrEmpty()) {
            val currentTime = System.currentTimeMillis()
            val formatter = SimpleDateFormat("HH:mm")
            val hourTime = formatter.format(Date(currentTime))

            sun_view.setTimes(
                todayForecast?.sunrise,
                todayForecast?.sunset,
                hourTime
            )
            moon_view.setTimes(
                todayForecast?.moonrise,
                todayForecast?.moonset,
                hourTime
            )
            sunMoonShown = true
        }

        if (!AppPrefs.isUserPermissionDialogClicked()) {
            showDialogLayout?.visibility = View.GONE
        } else {
            showDialogLayout?.visibility = View.GONE
        }
    }

    /**
     * GroMoreFeedAdManager holds one feedListener and one context, so the page that called this
     * most recently receives onSuccess. The load itself reports to GroMoreFeedListener, and the
     * callback then reads the loaded ad from GroMoreFeedAdManager.feedAd.
     */
    fun loadFeedAd(){
        if (!AppConfig.adEnabled) {
            return
        }
        Log.i(TAG, "GMFeedSimpleAdUnLimitOneUtils 加载1111")
        activity?.let { activity0 ->
            val listener = object : GroMoreFeedAdManager.FeedCallback {
                override fun onSuccess() {
                    // Only express ads are rendered here. The container is emptied first, and
                    // FeedAdExpressListener gets the container to fill.
                    if (feed_container_four != null) {
                        feed_container_four.visibility =
                            View.VISIBLE

                        // 展示已加载的信息流广告
                        val flContent: FrameLayout = feed_container_four
                        val ad = GroMoreFeedAdManager.feedAd
                        if (ad == null) {
                            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                        } else {
                            // Counts every loaded ad that reaches display, before it renders.
                            GroMoreFeedAdManager.adCount++
                            flContent.removeAllViews()
                            Log.i("TTMediationSDK", "button text " + ad.buttonText)
                            Log.i("TTMediationSDK", "isReady = " + ad.mediationManager.isReady)
                            Log.i("TTMediationSDK", "isExpress = " + ad.mediationManager.isExpress)
                            if (ad.mediationManager.isExpress) {
                                ad.setExpressRenderListener(FeedAdExpressListener(ad, activity0, flContent))
                                ad.render()
                            }
                        }
                    }
                }

                // On error the container is left as it was.
                override fun onError() {}
            }
            GroMoreFeedAdManager.feedListener = listener
            GroMoreFeedAdManager.context = activity0

            // 加载信息流广告
            val options = NativeAdOptions.Builder().build()
            val parameters = ViewStringHelper.buildRequestParameters()
            val params = StyleParams.Builder().build()
            val option = ViewStringHelper.createVideoOption()
            val policy = DownAPPConfirmPolicy.NOConfirm
            val adManager = TTAdSdk.getAdManager()
            val adNative = adManager.createAdNative(GroMoreFeedAdManager.context)
            val builder = AdSlot.Builder().setCodeId(GroMoreFeedAdManager.codeId)
            // The image width is the screen width minus 90 px; for example, 1080 gives 990. One ad
            // is requested. Network-specific options ride in the mediation slot under keys read by
            // the mediation SDK.
            adNative.loadFeedAd(
                builder.setImageAcceptedSize(AppUtils.getScreenWidth(GroMoreFeedAdManager.context!!) - 90, 0)
                    .setAdCount(1)
                    .setUserID("1234")
                    .setOrientation(1)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setExtraObject("pangle", "pangle media_extra")
                            .setExtraObject("gdt", "gdt custom data")
                            .setExtraObject("ks", "ks custom data")
                            .setExtraObject("gromoreExtra", "gromore serverside verify extra data")
                            .setExtraObject("key_admob_native_options", options)
                            .setExtraObject("key_baidu_cache_video_only_wifi", true)
                            .setExtraObject("key_baidu_request_parameters", parameters)
                            .setExtraObject("key_baidu_native_smart_opt_style_params", params)
                            .setExtraObject("key_gdt_min_video_duration", 1000)
                            .setExtraObject("key_gdt_max_video_duration", 2000)
                            .setExtraObject("key_gdt_video_option", option)
                            .setExtraObject("key_gdt_down_app_config_policy", policy)
                            .setMuted(true)
                            .setVolume(0.7f)
                            .setUseSurfaceView(true)
                            .setBidNotify(true)
                            .setScenarioId("scenarioid")
                            .setSplashShakeButton(true)
                            .setSplashPreLoad(true)
                            .setRewardName("rewardname")
                            .setRewardAmount(500)
                            .setAllowShowCloseBtn(true)
                            .build()
                    )
                    .build(),
                GroMoreFeedListener()
            )
            // Reported as soon as the load request is issued, whether or not it later succeeds.
            StatsReporter.reportAdAction(2, "GroMore", "", GroMoreFeedAdManager.codeId, "xinxiliu", "", "iapp")
        }
    }

    /**
     * Initialises FeedAdManager with a listener wrapping this page and its activity, then starts a
     * load.
     */
    fun loadFeedAdTwo(){
        if (!AppConfig.adEnabled) {
            return
        }
        Log.i(TAG, "GMFeedSimpleAdUnLimitOneUtils 加载2222")
        activity?.let { activity2 ->
            FeedAdManager.init(activity2, FeedFourListener(this, activity2))
            FeedAdManager.loadAd()
        }
    }

    /**
     * Same pattern with CityFeedAdManager and FeedFourShowListener.
     */
    fun loadFeedAdThree(){
        if (!AppConfig.adEnabled) {
            return
        }
        Log.i(TAG, "GMFeedSimpleAdUnLimitOneUtils 加载333")
        activity?.let { activity2 ->
            CityFeedAdManager.init(activity2, FeedFourShowListener(this, activity2))
            CityFeedAdManager.loadAd()
        }
    }

    /**
     * Starts a load with FeedFourSuccessListener, then calls loadFallback straight after.
     */
    fun loadFeedAdFour(){
        if (!AppConfig.adEnabled) {
            return
        }
        Log.i(TAG, "GMFeedSimpleAdUnLimitOneUtils 加载444")
        activity?.let { activity2 ->
            AdManager.load(activity2, FeedFourSuccessListener(this, activity2))
            AdManager.loadFallback()
        }
    }

    /**
     * The engine is stopped and shut down but the field keeps it. initView shuts it down again
     * before making a new one.
     */
    override fun onDetach() {
        super.onDetach()
        tts?.stop()
        tts?.shutdown()
    }

    /**
     * Disposing removes this view's observer from the shared subject. swipe_layout is then
     * detached from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stateDisposable?.dispose()

        if (swipe_layout.parent != null) {
            (swipe_layout.parent as ViewGroup).removeView(
                swipe_layout
            )
        }
    }

    /** The view of an id in this page (LifeIndexBinder reads the index levels through it). */
    fun findCachedViewById(id: Int): View? = SyntheticViews.find(viewCache, view, id)

    /**
     * Every getter below calls find on each access, so a getter reflects the view current at that
     * moment rather than one captured earlier.
     */
    private fun <T : View> find(id: Int) = SyntheticViews.find<T>(viewCache, view, id)

    // The views of fragment_item_weather under the names that kotlinx.android.synthetic gave them
    private val air_tv_value get() = find<TextView>(R.id.air_tv_value)
    private val air_tv_value1 get() = find<TextView>(R.id.air_tv_value1)
    private val alarmFlipper get() = find<ViewFlipper>(R.id.alarmFlipper)
    private val feed_container_four get() = find<FrameLayout>(R.id.feed_container_four)
    private val hourly get() = find<HourlyForecastView>(R.id.hourly)
    private val iv_pause get() = find<ImageView>(R.id.iv_pause)
    private val iv_pause_2 get() = find<ImageView>(R.id.iv_pause_2)
    private val moon_view get() = find<SunView>(R.id.moon_view)
    private val more_tv_weather get() = find<TextView>(R.id.more_tv_weather)
    private val rv_forecast15 get() = find<RecyclerView>(R.id.rv_forecast15)
    private val rv_forecast3 get() = find<RecyclerView>(R.id.rv_forecast3)
    private val sun_view get() = find<SunView>(R.id.sun_view)
    private val swipe_layout get() = find<View>(R.id.swipe_layout)
    private val tvAirCondition get() = find<TextView>(R.id.tvAirCondition)
    private val tvDate get() = find<TextView>(R.id.tvDate)
    private val tvLineTmpRange get() = find<TextView>(R.id.tvLineTmpRange)
    private val tvUnit get() = find<TextView>(R.id.tvUnit)
    private val tv_feel_temp get() = find<TextView>(R.id.tv_feel_temp)
    private val tv_humidity get() = find<TextView>(R.id.tv_humidity)
    private val tv_pressure get() = find<TextView>(R.id.tv_pressure)
    private val tv_today_co get() = find<TextView>(R.id.tv_today_co)
    private val tv_today_cond get() = find<TextView>(R.id.tv_today_cond)
    private val tv_today_no2 get() = find<TextView>(R.id.tv_today_no2)
    private val tv_today_o3 get() = find<TextView>(R.id.tv_today_o3)
    private val tv_today_pm10 get() = find<TextView>(R.id.tv_today_pm10)
    private val tv_today_pm25 get() = find<TextView>(R.id.tv_today_pm25)
    private val tv_today_so2 get() = find<TextView>(R.id.tv_today_so2)
    private val tv_today_tmp get() = find<TextView>(R.id.tv_today_tmp)
    private val tv_wind_scale get() = find<TextView>(R.id.tv_wind_scale)

    companion object {
        /** A page of the city with this id, titled with this name. */
        fun newInstance(cityId: String, cityName: String) = WNZYWeatherItemFragment().apply {
            arguments = Bundle().apply {
                // apply runs on the new instance, so these are that instance's key fields: the
                // same strings onCreate reads.
                putString(argCityIdKey, cityId)
                putString(argCityNameKey, cityName)
            }
        }

        // The page's updates as the callbacks beside it call them
        @JvmStatic
        fun showWeatherNow(fragment: WNZYWeatherItemFragment, now: QTWeatherBean.DayDTO) = fragment.showWeatherNow(now)

        @JvmStatic
        fun showAlarms(fragment: WNZYWeatherItemFragment, warnings: List<QTWeatherBean.DayDTO.AlarmDTO>) = fragment.showAlarms(warnings)

        @JvmStatic
        fun updateAirQuality(fragment: WNZYWeatherItemFragment, airNow: QTWeatherBean.DayDTO.AqiDTO) = fragment.updateAirQuality(airNow)

        // Unlike the other forwarders, these two take the list first and the fragment second.
        @JvmStatic
        fun updateDailyForecast(dailyForecast: List<QTWeatherBean.MonthDTO>, fragment: WNZYWeatherItemFragment) =
            fragment.updateDailyForecast(dailyForecast)

        @JvmStatic
        fun updateHourlyForecast(hourlyWeatherList: List<QTWeatherBean.DayDTO.HoursDTO>, fragment: WNZYWeatherItemFragment) =
            fragment.updateHourlyForecast(hourlyWeatherList)

        // @JvmStatic lets Java callers use each forwarder as a static method of the class.
        @JvmStatic
        fun loadFeedAdStatic(fragment: WNZYWeatherItemFragment) = fragment.loadFeedAd()

        @JvmStatic
        fun loadFeedAdTwo(fragment: WNZYWeatherItemFragment) = fragment.loadFeedAdTwo()

        @JvmStatic
        fun loadFeedAdThree(fragment: WNZYWeatherItemFragment) = fragment.loadFeedAdThree()

        @JvmStatic
        fun loadFeedAdFour(fragment: WNZYWeatherItemFragment) = fragment.loadFeedAdFour()
    }
}
