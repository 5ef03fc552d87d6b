/*
 * Drives a weather screen built around a ViewPager whose page positions index the saved cities,
 * with a row of dot indicators and a location label. initView seeds a default city when location
 * permission is missing, wires the pager, the add-city button and a state subscription, then runs
 * loadCities about a second later. loadCities reloads the cities from CityStore, clamps the
 * current position and requests that city's weather, handing a response with data to
 * LocationUpdateCoroutine. The page listener and loadCities share cities and currentPosition, and
 * both copy the current city's id into AppConfig.currentCityId.
 */
package com.briberix.tianqi.view.fragment

import android.graphics.drawable.Animatable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.briberix.tianqi.R
import app.core.AdSizeUtils
import app.city.store.CityStore
import app.city.model.City
import app.dialog.LoadingDialog
import app.weather.lifeindex.WeatherNotifyObserver
import app.network.ApiClient
import app.ui.helpers.ViewStringHelper
import app.util.AdHelper
import app.util.AppConfig
import app.util.StateSubjectHolder
import app.util.SyntheticViews
import app.weather.lifeindex.LocationUpdateCoroutine
import com.briberix.tianqi.adapter.ViewPagerTwoAdapter
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.bean.CityBean
import com.briberix.tianqi.view.activity.QTCityManagerActivity
import com.vmadalin.easypermissions.EasyPermissions
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WNZYWeatherFragment : BaseFragment() {
    var pagerAdapter: ViewPagerTwoAdapter? = null
    /**
     * Index of the shown city in cities; loadCities clamps it to the last index when the list
     * shrinks.
     */
    var currentPosition: Int = 0
    /**
     * Pages handed to the adapter; ensureFragment treats an empty list as the cue to call
     * loadCities.
     */
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Snapshot of CityStore's cities, refilled by loadCities; onPageSelected indexes it by page
     * position, so a page past its end would throw.
     */
    val cities: ArrayList<City> = ArrayList()
    val TAG = "WeatherFragment"
    override fun getLayoutId(): Int {
        return com.briberix.tianqi.R.layout.fragment_weather
    }

   

    private var subscription: DisposableObserver<Any>? = null
    /**
     * Looked up on every access; the !! throws if ApiClient has no service yet.
     */
    private val mApiManagerService get() = ApiClient.Holder.INSTANCE.apiService!!
    /**
     * Both coarse and fine location; hasPermissions is true only when every entry is granted.
     */
    private var permissions = arrayOf(AppConfig.PermissionType.ACCESS_COARSE.permission,AppConfig.PermissionType.ACCESS_FINE.permission)
    override fun initView() {
    // Without location permission a default city with an empty location is saved, so loadCities
    // has at least one city; selected is false, so iv_loc stays hidden for it.
    if (!EasyPermissions.hasPermissions(activity, *permissions)) { //判断权限是否授予
    
            var currentlyLoc2 = CityBean()
            currentlyLoc2.cityId = "CN101010100"
            currentlyLoc2.cityName = "北京"
            currentlyLoc2.location = ""
                    Log.e(TAG,"location::" + currentlyLoc2.location + "   cityId::" + currentlyLoc2.cityId + " ")

             CityStore.getInstance().saveCity(
        City(
            id = currentlyLoc2.cityId,
            name = currentlyLoc2.cityName,
            selected = false,
            location = currentlyLoc2.location
        )
    )
    }

        pagerAdapter = ViewPagerTwoAdapter(childFragmentManager,fragments)
        view_pager_item?.adapter = pagerAdapter
        
        
        view_pager_item?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 设置小圆点捆绑
                if (ll_round != null) {
                    // Dots are children of ll_round in page order: the old dot is disabled before
                    // the new one is enabled, so moving from page 0 to page 2 leaves only child 2
                    // enabled.
                    ll_round.getChildAt(currentPosition).isEnabled = false
                    ll_round.getChildAt(position).isEnabled = true
                }
                // Stored before the city lookups so a later loadCities reopens on this page.
                currentPosition = position
                var cityId = cities[position].cityId
                // Mirrors the page change into AppConfig, as loadCities does for the city it
                // picks.
                AppConfig.currentCityId = cityId
                Log.e("tttt","onPageSelected:"+AppConfig.currentCityId)
                var cityName = cities[position].name

                if (tv_location != null) {
                    tv_location?.text = cities[position].name
                }

                var location = cities[position].location
                if (tv_location != null) {
                    // Overrides the name set just above: a city with a location shows it, and an
                    // empty location falls back to the name.
                    tv_location?.text = if (!TextUtils.isEmpty(location)) location else cityName
                }

                if (iv_loc != null) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the label does not
                    // shift between pages.
                    iv_loc?.visibility = if (cities[position].selected) View.VISIBLE else View.INVISIBLE
                }
            }
        })
        iv_add_city_manager?.setOnClickListener { v ->
            val activity = requireActivity()
            // The dialog is passed to AdHelper.showAd, and the city manager opens from its
            // callback.
            var dialog = LoadingDialog(activity, "加载中...")
            dialog.show()
            AdHelper.showAd(dialog, requireActivity()) {
                AdSizeUtils.startActivity(requireActivity(), QTCityManagerActivity::class.java, false, null)
            }
        }

        // A recreated view replaces the earlier view's subscription rather than adding to it.
        subscription?.dispose()
        // Events from stateSubject reach WeatherNotifyObserver with this fragment until the
        // subscription is disposed in onDestroy or replaced by the next initView.
        subscription = StateSubjectHolder.stateSubject.subscribeWith(WeatherNotifyObserver(this))
        // Posted to this thread's looper, so loadCities runs about one second after initView and
        // checks isAdded again itself.
        Handler().postDelayed({ this.loadCities() }, 1000)
        Log.i(TAG, "1111111111")
    }


    override fun onDestroy() {
        super.onDestroy()
        // 释放太阳图标
        val ivEffect = iv_effect
        ivEffect?.let {
            // The animation stops here; onResume starts it again.
            val sdv = it.drawable as Animatable?
            sdv?.stop()
        }
        // Ends the state subscription so its events no longer reach this fragment.
        subscription?.dispose()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadCities() {
        // Refilled from the store on each call, so cities added or removed in the city manager are
        // picked up.
        cities.clear()
        cities.addAll(CityStore.getInstance().cities)

        // Not attached yet, or no saved cities: nothing is requested and currentPosition is left
        // as it was.
        if (!isAdded || cities.size == 0) {
            return
        }
       
        // Clamp after a shrink, e.g. 3 cities with currentPosition 4 gives 2.
        if (currentPosition > cities.size - 1) {
            currentPosition = cities.size - 1
        }
        var cityName = cities[currentPosition].name
        val location = cities[currentPosition].location
        var cityId = cities[currentPosition].cityId
        // Set before the request starts, so it names this city even if the request fails.
        AppConfig.currentCityId = cityId
        Log.e("tttt","showCity:"+AppConfig.currentCityId)
        // The request runs in a coroutine started here, so loadCities returns before any response
        // arrives.
        CoroutineScope(Dispatchers.Main).launch {
            AdSizeUtils.safeRequest(null, {
                        // The error lambda calls it.e(); a null result from safeRequest skips the
                        // let block below.
                        it.e()
                    }) {
                // The request asks for the city's weather by its id.
                mApiManagerService.getWeather(ViewStringHelper.createSingleEntryMap("cityId", cityId)).blockingFirst()
            }?.let {
                // A response without data is dropped and the current city is not refreshed.
                if (it.data == null) return@let
                // Location and name were read before the request, so a page change while it was
                // pending does not alter what is passed on.
                LocationUpdateCoroutine(this@WNZYWeatherFragment, location, cityName).update()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // 启动太阳图标动画
        val ivEffect = iv_effect

        ivEffect?.let {
            // Restarts the effect icon's animation that onDestroy stops.
            val sdv = it.drawable as Animatable?
            sdv?.start()
        }
        Log.i(TAG, "222222222222")
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i(TAG, "hidden==$hidden")
    }

    /** Rebuilds the pages from the saved cities, as after the city manager closes. */
    fun refreshWeather() {
        loadCities()
    }

    /**
     * Each property below calls this on every read, so a view is fetched through viewCache and the
     * current view rather than held in a field.
     */
    private fun <T : View> find(id: Int) = SyntheticViews.find<T>(viewCache, view, id)

    // The views of fragment_weather under the names that kotlinx.android.synthetic gave them
    private val iv_add_city_manager get() = find<ImageView>(R.id.iv_add_city_manager)
    private val iv_effect get() = find<ImageView>(R.id.iv_effect)
    private val iv_loc get() = find<ImageView>(R.id.iv_loc)
    private val ll_round get() = find<LinearLayout>(R.id.ll_round)
    private val tv_location get() = find<TextView>(R.id.tv_location)
    private val view_pager_item get() = find<ViewPager>(R.id.view_pager_item)

    companion object {
        /** A page's or the location permission's event: the pages are built if none stand yet. */
        @JvmStatic
        fun ensureFragment(fragment: WNZYWeatherFragment, event: String) {
            // The event text is not read; only whether fragments is empty decides.
            if (fragment.fragments.isEmpty()) fragment.loadCities()
        }
    }
}
