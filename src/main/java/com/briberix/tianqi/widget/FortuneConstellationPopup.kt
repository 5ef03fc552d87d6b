/*
 * Shows a centered popup with a two-column grid of twelve fixed entries and preselects the one
 * whose des matches ZodiacUtils.getZodiacSign(). Each tap keeps exactly one entry selected.
 * onCreate builds the list, finds the views in the fortune_select_constellation layout and
 * installs a click callback. That callback clears every flag, sets the tapped entry, redraws the
 * grid and passes its des to the listener. The adapter gets this same list object, so the flags
 * changed here are what it shows after notifyDataSetChanged. When AppConfig.isFeedEnabled is on
 * and an activity is available, a feed ad load starts with a PopupLoadCallback bound to this
 * popup.
 */
package com.briberix.tianqi.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ad.views.callbacks.IndexedCallback
import ad.mediation.fullscreen.FeedAdManager
import app.util.AppConfig
import app.util.ZodiacUtils
import app.widget.loading.PopupLoadCallback
import com.lxj.xpopup.core.CenterPopupView
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.FortuneConstellationAdapter
import com.briberix.tianqi.adapter.util.GridRec
import com.briberix.tianqi.bean.QTFortuneDesInfoBean

class FortuneConstellationPopup(context: Context) : CenterPopupView(context) {


    private var recyclerView: RecyclerView? = null
    /**
     * Public and null until onCreate looks it up in the popup layout.
     */
    var feedContainer: FrameLayout? = null
    private var constellationList: ArrayList<QTFortuneDesInfoBean>? = null
    private var adapter: FortuneConstellationAdapter? = null
    override fun onCreate() {
        // The ids run from "1" to "12" in list order, and every isSelected starts false, so only
        // the match found below ends up selected.
        constellationList = ArrayList()
        constellationList?.add(QTFortuneDesInfoBean("1", "白羊座", false))
        constellationList?.add(QTFortuneDesInfoBean("2", "金牛座", false))
        constellationList?.add(QTFortuneDesInfoBean("3", "双子座", false))
        constellationList?.add(QTFortuneDesInfoBean("4", "巨蟹座", false))
        constellationList?.add(QTFortuneDesInfoBean("5", "狮子座", false))
        constellationList?.add(QTFortuneDesInfoBean("6", "处女座", false))
        constellationList?.add(QTFortuneDesInfoBean("7", "天秤座", false))
        constellationList?.add(QTFortuneDesInfoBean("8", "天蝎座", false))
        constellationList?.add(QTFortuneDesInfoBean("9", "射手座", false))
        constellationList?.add(QTFortuneDesInfoBean("10", "摩羯座", false))
        constellationList?.add(QTFortuneDesInfoBean("11", "水瓶座", false))
        constellationList?.add(QTFortuneDesInfoBean("12", "双鱼座", false))

        // Preselect the current zodiac sign
        var constellation = ZodiacUtils.getZodiacSign()
        // If no des equals the returned sign, nothing is preselected; each des in the list is
        // distinct, so a match flags exactly one entry.
        for (index in constellationList!!.indices) {
            var des = constellationList?.get(index)?.des
            if (des == constellation) {
                constellationList?.get(index)?.isSelected = true
            }
        }
        recyclerView = findViewById<View>(R.id.fortune_recycler_constellation) as RecyclerView
        feedContainer = findViewById<View>(R.id.feed_container_dialog) as FrameLayout
        recyclerView?.addItemDecoration(GridRec(30))
        // With two spans, the twelve entries lay out as six rows of two.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        adapter =
            FortuneConstellationAdapter(context, R.layout.item_fortune_constellation, constellationList!!)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object : IndexedCallback<QTFortuneDesInfoBean?> {
            override fun onItem(position: Int, bean: QTFortuneDesInfoBean?) {
                // Every entry is reset and then the one with the tapped des is flagged, so exactly
                // one stays selected, replacing the preselection made in onCreate.
                val des = bean!!.des
                for (index in constellationList!!.indices) {
                    constellationList!![index].isSelected = false
                    if (constellationList!![index].des == des) {
                        constellationList!![index].isSelected = true
                    }
                }
                // A full refresh is used because both the previously selected row and the new one
                // change.
                adapter!!.notifyDataSetChanged()
                listener!!.onConstellationSelected(des)
            }
        })
        // Load and show the feed ad when it is enabled
        if (AppConfig.isFeedEnabled) {
            // Without an activity, no ad request is made and the popup shows only the grid.
            val activity = getActivity()
            if (activity != null) {
                FeedAdManager.load(
                    activity,
                    PopupLoadCallback(this, activity)
                )
                // load() sends the request right after the listener is set; the callback shows the ad.
                FeedAdManager.load()
            }
        }
    }
    /**
     * Null until setListener is called; onItem dereferences it with !!, so it must be set before
     * the first tap.
     */
    private var listener: OnConstellationSelectedListener? = null
    fun setListener(listener: OnConstellationSelectedListener?) {
        this.listener = listener
    }
    interface OnConstellationSelectedListener {
        fun onConstellationSelected(constellation: String?)
    }
    override fun getImplLayoutId(): Int = R.layout.fortune_select_constellation
}
