/*
 * Manages the saved cities: cityList is loaded from CityStore and shown through CityManagerAdapter
 * in a SwipeDeleteRecyclerView, with MyItemTouchCallback attached through ItemTouchHelper. The
 * list's swipe state switches the callback's long-press drag on or off, and deletions go to
 * CityItemRemoveListener. Leaving by the close icon or back button emits 3 on
 * StateSubjectHolder.stateSubject. Each onResume after the first reloads the cities and may show
 * an ad when AppConfig.pendingCityReport is set; a feed ad loads 500 ms after setup.
 */
package com.briberix.tianqi.view.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import ad.mediation.fullscreen.CityFeedAdManager
import app.city.location.CityItemRemoveListener
import app.city.location.CityListLoadedCallback
import app.city.location.CityManagerAdListener
import app.city.model.City
import app.city.store.CityStore
import app.util.AdDisplayHelper
import app.util.AppConfig
import app.util.StateSubjectHolder
import com.gyf.immersionbar.ImmersionBar
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.CityManagerAdapter
import com.briberix.tianqi.adapter.MyItemTouchCallback
import com.briberix.tianqi.base.BaseActivity
import com.briberix.tianqi.widget.SwipeDeleteRecyclerView

//城市管理

@Suppress("DEPRECATION")
class QTCityManagerActivity : BaseActivity() {

    /**
     * The adapter keeps this exact list, so updateCityList refills it in place rather than
     * replacing it.
     */
    val cityList by lazy { ArrayList<City>() }
    /**
     * Assigned in initViews before the state callback that writes to it is registered.
     */
    private lateinit var itemTouchCallback: MyItemTouchCallback
    var cityAdapter: CityManagerAdapter? = null
    /**
     * False on the first onResume, which follows initViews's own load, so the list is not read
     * twice at startup.
     */
    private var hasResumed = false

    override fun getLayoutId(): Int {
       return R.layout.activity_city_manager
    }

    override fun initViews() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true, 0.2f).init()
        // Runs before cityAdapter exists, so the notify is skipped; the filled list is picked up
        // when the adapter is built below.
        reloadCities()

        findCachedView<ImageView?>(R.id.toolbar_close_iv)?.setOnClickListener {
            // Sends the same value as onBackPressed, so both ways out report it.
            StateSubjectHolder.stateSubject.onNext(3)
            finish()
        }
        findCachedView<TextView?>(R.id.toolbar_close_title)?.text = "城市管理"
        findCachedView<TextView?>(R.id.toolbar_close_title)?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )
        findCachedView<ImageView?>(R.id.iv_image_add)?.setOnClickListener {
            QTAddCityActivity.startActivity( this,false)
        }
        itemTouchCallback = MyItemTouchCallback(this)
        cityAdapter = CityManagerAdapter(cityList, CityListLoadedCallback( this))
        findCachedView<SwipeDeleteRecyclerView?>(R.id.recycleView)?.setAdapter(cityAdapter)
        // Each swipe state reported by the RecyclerView is written into longPressDrag, so that
        // state decides whether long-press dragging is enabled.
        findCachedView<SwipeDeleteRecyclerView?>(R.id.recycleView)?.setStateCallback(
            SwipeDeleteRecyclerView.SwipeStateCallback { it1 ->
                itemTouchCallback.longPressDrag = it1
            })

        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(findCachedView<SwipeDeleteRecyclerView?>(R.id.recycleView))
        cityAdapter?.deleteListener = CityItemRemoveListener(
            this
        )
        AdDisplayHelper( "WXBCityManagerActivity", this).show()

        // showFeedAd is checked when the delayed task runs, 500 ms later, not when initViews runs.
        Handler().postDelayed({

            if (AppConfig.showFeedAd) {
                CityFeedAdManager.init(this, CityManagerAdListener( this))
                CityFeedAdManager.loadAd()

            }
        }, 500)
    }

    /**
     * An empty store leaves an empty list and an empty screen.
     */
    private fun updateCityList(cities: List<City>) {
        cityList.clear()
        cityList.addAll(cities)
        cityAdapter?.notifyDataSetChanged()
    }


    private fun reloadCities() {
        val cities = CityStore.getInstance().cities
        updateCityList(cities)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        StateSubjectHolder.stateSubject.onNext(3)
    }

    override fun onResume() {
        super.onResume()
        // On a return to this screen, for example from QTAddCityActivity, the list is reloaded;
        // the flag is reset before showing, so one set flag gives one ad.
        if (hasResumed) {
            reloadCities()
            if (AppConfig.pendingCityReport) {
                AppConfig.pendingCityReport = false
                AdDisplayHelper("WXBCityManagerActivity", this).show()
            }
        }
        hasResumed = true
    }

    companion object {
        /**
         * Returns the live list, so changes made by the caller are seen by the adapter after a
         * notify.
         */
        fun cityListOf(activity: QTCityManagerActivity): ArrayList<City> = activity.cityList

        /** Stores the list, in its order, as the saved cities. */
        fun updateCities(source: List<*>) {
            // Elements that are not City, including nulls, are dropped first: [cityA, "x", null,
            // cityB] is stored as [cityA, cityB].
            app.city.location.updateCities(source.filterIsInstance<City>())
        }
    }

    /**
     * A found view is cached in viewCache; a missing id gives null and is not cached.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as? T
    }
}
