/*
 * Home-screen unit conversion panel with four clickable blocks. Each block starts the length,
 * area, volume or weight conversion activity through AdSizeUtils.startActivity. The fragment is
 * registered on the default EventBus between initView and onDestroyView. While registered, a
 * SimpleEvent with simple == 3 loads a unit ad when ads are enabled. View lookups go through the
 * same per-id cache used by the almanac fragment.
 */
package com.briberix.tianqi.view.fragment

import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import app.core.AdSizeUtils
import ad.mediation.fullscreen.HomeUnitAdManager
import app.event.SimpleEvent
import app.weather.lifeindex.HomeToolUnitCallback
import app.util.AppConfig
import com.briberix.tianqi.R
import com.briberix.tianqi.R as TianqiR
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.view.activity.QTAreaConversionActivity
import com.briberix.tianqi.view.activity.QTLengthConversionActivity
import com.briberix.tianqi.view.activity.QTVolumeConversionActivity
import com.briberix.tianqi.view.activity.QTWeightConversionActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页单位换算工具 Fragment
 * 显示长度、面积、体积、重量四种单位换算工具
 * */
class WNZYHomeToolFragment : BaseFragment() {
    val _viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tool
    }

    /**
     * Tells lint that callers need API level 21 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        // Paired with the unregister in onDestroyView; registering twice without it would be
        // rejected by EventBus.
        EventBus.getDefault().register(this)

        // 注册单位换算按钮点击事件
        (findCachedView(TianqiR.id.length_rl_block) as RelativeLayout).setOnClickListener { onLengthClick( it ) }
        (findCachedView(TianqiR.id.area_rl_block) as RelativeLayout).setOnClickListener { onAreaClick( it ) }
        (findCachedView(TianqiR.id.volume_rl_block) as RelativeLayout).setOnClickListener { onVolumeClick( it ) }
        (findCachedView(TianqiR.id.weight_rl_block) as RelativeLayout).setOnClickListener { onWeightClick( it ) }
    }

    override fun clearViewCache() {
        _viewCache.clear()
    }

    /**
     * Unregistering here stops events from reaching a fragment that has no views, and clearing the
     * cache drops the references to them.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
        _viewCache.clear()
    }

    /**
     * 收到类型为 3 的事件时加载广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Other event values are ignored here; the calendar fragment reacts to 2.
        if (message.simple == 3) {
            if (AppConfig.showAds) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    // Listener and context are assigned on the shared manager before load reads
                    // them.
                    HomeUnitAdManager.listener = HomeToolUnitCallback(this, fragmentActivity)
                    HomeUnitAdManager.context = fragmentActivity
                }
                HomeUnitAdManager.load()
            }
        }
    }

    /** 体积换算点击事件 */
    internal fun onVolumeClick(view: View) {
        // requireActivity throws if the fragment is detached, which a click on its own view does
        // not normally allow; the false and null arguments are passed as they stand.
        AdSizeUtils.startActivity( requireActivity(), QTVolumeConversionActivity::class.java,false,null )
    }

    /** 长度换算点击事件 */
    internal fun onLengthClick(view: View) {
        AdSizeUtils.startActivity( requireActivity(), QTLengthConversionActivity::class.java,false,null )
    }

    /** 面积换算点击事件 */
    internal fun onAreaClick(view: View) {
        AdSizeUtils.startActivity( requireActivity(), QTAreaConversionActivity::class.java,false,null )
    }

    /** 重量换算点击事件 */
    internal fun onWeightClick(view: View) {
        AdSizeUtils.startActivity( requireActivity(), QTWeightConversionActivity::class.java,false,null )
    }

    fun findCachedView(id: Int): View? {
        var view = _viewCache[id]
        if (view == null) {
            // A missing root or id returns null without caching, so later calls retry the lookup.
            view = getView()?.findViewById(id) ?: return null
            _viewCache[id] = view
        }
        return view
    }
}
