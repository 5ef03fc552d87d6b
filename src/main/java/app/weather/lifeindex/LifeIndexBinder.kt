/*
 * Fills a weather page's life index panel from a LifrProBean and wires each index row to a detail
 * dialog. The bean arrives through onSuccess as an untyped StartupApi result, and the binding work
 * is posted to the fragment's mainHandler instead of running inside the callback.
 * bindLifeIndexViews writes the level string of each of the 18 entries into its label, then gives
 * each row a click listener that calls one of the show methods. Each show method passes that
 * entry's name and desc, with a fixed icon, to fragment.showShengHuoDialog. The binder keeps no
 * state beyond the fragment reference, and each listener captures the bean it was bound with.
 */
package app.weather.lifeindex

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.StartupApi
import com.briberix.tianqi.R
import com.briberix.tianqi.R as TianqiR
import com.briberix.tianqi.bean.LifrProBean
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

/**
 * 生活指数绑定器
 * 负责绑定18项生活指数（穿衣、洗车、运动等）
 */
class LifeIndexBinder(@JvmField val fragment: WNZYWeatherItemFragment) : StartupApi.StartupCallback {

    /**
     * Called with the result of the startup request, which must be a LifrProBean; the cast below
     * throws ClassCastException for any other type before anything is posted.
     */
    override fun onSuccess(t: Any) {
        val mlifrProBean = t as LifrProBean
        // The binding runs later, as a message on the fragment's mainHandler, not on the thread
        // that delivered the callback. The fragment's views are looked up only when that message
        // runs, so a view that is gone by then is skipped by the null checks in
        // bindLifeIndexViews.
        fragment.mainHandler.post {
            bindLifeIndexViews(fragment, mlifrProBean)
        }
    }

    /**
     * A failed request does nothing, so the panel keeps whatever text and listeners it already
     * had.
     */
    override fun onFailure() {}

    /**
     * These functions take the fragment and bean as arguments, so they can be called without a
     * binder instance, as onSuccess does.
     */
    companion object {
        /**
         * Each label is fetched with findCachedViewById and cast with as TextView?. A missing view
         * yields null and is skipped, but a view of another type would throw. Labels follow data
         * fields, not id names: the umbrella label shows lvyou, the air cure label shows yusan and
         * the morning exercise label shows shushidu. The click listeners below open the dialog for
         * the same field, so a change to one side must be made on the other too.
         */
        fun bindLifeIndexViews(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean) {
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_ultraviolet_rays) as TextView?)?.text = mlifrProBean.data.ziwaixian.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_tv_index_dress) as TextView?)?.text = mlifrProBean.data.chuanyi.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_cold) as TextView?)?.text = mlifrProBean.data.ganmao.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_morning_exercise) as TextView?)?.text = mlifrProBean.data.shushidu.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_sport) as TextView?)?.text = mlifrProBean.data.yundong.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_car_wash) as TextView?)?.text = mlifrProBean.data.xiche.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_air_cure) as TextView?)?.text = mlifrProBean.data.yusan.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_umbrella) as TextView?)?.text = mlifrProBean.data.lvyou.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_chenlian) as TextView?)?.text = mlifrProBean.data.chenlian.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_diaoyu) as TextView?)?.text = mlifrProBean.data.diaoyu.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_fangsai) as TextView?)?.text = mlifrProBean.data.fangshai.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_kouzhao) as TextView?)?.text = mlifrProBean.data.kouzhao.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_fengzheng) as TextView?)?.text = mlifrProBean.data.fengzheng.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_fenghan) as TextView?)?.text = mlifrProBean.data.fenghan.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_ganzao) as TextView?)?.text = mlifrProBean.data.ganzao.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_guomin) as TextView?)?.text = mlifrProBean.data.guomin.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_guangjie) as TextView?)?.text = mlifrProBean.data.guangjie.level
            (fragment.findCachedViewById(TianqiR.id.wea_life_index_tv_huazhuang) as TextView?)?.text = mlifrProBean.data.huazhuang.level

            // 设置点击事件
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_umbrella)?.setOnClickListener { showTravelDetail(fragment, mlifrProBean, it) }
            // A listener is set only when fragment.view is non-null and the row is found. Calling
            // setOnClickListener again replaces the old listener, so a second bind swaps in the
            // newer bean captured by the lambda; until then, a click shows the data as of the last
            // bind.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_ultraviolet_rays)?.setOnClickListener { showUltravioletDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_dress)?.setOnClickListener { showDressDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_cold)?.setOnClickListener { showColdDetail(fragment, mlifrProBean, it) }
            // The morning exercise row opens the shushidu dialog, the same entry its label shows;
            // chenlian has its own row further down.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_morning_exercise)?.setOnClickListener { showComfortDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_sport)?.setOnClickListener { showSportDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_carwash)?.setOnClickListener { showCarWashDetail(fragment, mlifrProBean, it) }
            // The air cure row opens the yusan dialog, matching its label, while the umbrella row
            // bound first opens lvyou.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_cure)?.setOnClickListener { showUmbrellaDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fangsai)?.setOnClickListener { showSunshadeDetail(fragment, mlifrProBean, it) }
            // This row id carries an air_ prefix that its label id wea_life_index_tv_diaoyu lacks,
            // so the two ids have to be matched by hand.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_diaoyu)?.setOnClickListener { showFishingDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_chenlian)?.setOnClickListener { showMorningExerciseDetail(fragment, mlifrProBean, it) }
            // As with diaoyu, the row id has an air_ prefix that the kouzhao label id does not.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_kouzhao)?.setOnClickListener { showMaskDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fengzhen)?.setOnClickListener { showWindyDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fenghan)?.setOnClickListener { showColdWindDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_ganzao)?.setOnClickListener { showGanzaoDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_guomin)?.setOnClickListener { showAllergyDetail(fragment, mlifrProBean, it) }
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_guangjie)?.setOnClickListener { showShoppingDetail(fragment, mlifrProBean, it) }
            // Only rows whose id appears in this list get a listener; any other row in the layout
            // stays without one.
            fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_huazhuang)?.setOnClickListener { showMakeupDetail(fragment, mlifrProBean, it) }
        }

        /**
         * Bound to the umbrella row and reads lvyou. Like every show method here, it takes name
         * and desc from a single entry and hands them to showShengHuoDialog with a fixed drawable,
         * so the dialog text comes from the bean captured at bind time.
         */
        fun showTravelDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.lvyou.name
            val desc = mlifrProBean.data.lvyou.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_trave)
        }

        /**
         * Bound to the ultraviolet row and reads ziwaixian, the same entry its label shows.
         */
        fun showUltravioletDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.ziwaixian.name
            val desc = mlifrProBean.data.ziwaixian.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_ultraviolet_rays)
        }

        /**
         * Bound to the kouzhao row through its air_ prefixed id.
         */
        fun showMaskDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.kouzhao.name
            val desc = mlifrProBean.data.kouzhao.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_daikouzhao)
        }

        /**
         * Bound to the chenlian row. Its icon is the only one here not named with the
         * ic_lifeindex_ prefix.
         */
        fun showMorningExerciseDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.chenlian.name
            val desc = mlifrProBean.data.chenlian.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.wea_life_index_iv_chenlian)
        }

        /**
         * Bound to the row with id fengzhen, while the label id and the data field are both
         * spelled fengzheng.
         */
        fun showWindyDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.fengzheng.name
            val desc = mlifrProBean.data.fengzheng.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_fengzheng)
        }

        fun showColdWindDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.fenghan.name
            val desc = mlifrProBean.data.fenghan.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_fenghan)
        }

        /**
         * Reads guomin, the entry shown in the guomin label.
         */
        fun showAllergyDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.guomin.name
            val desc = mlifrProBean.data.guomin.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_guomin)
        }

        /**
         * Reads guangjie, bound to the guangjie row.
         */
        fun showShoppingDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.guangjie.name
            val desc = mlifrProBean.data.guangjie.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_guangjie)
        }

        fun showMakeupDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.huazhuang.name
            val desc = mlifrProBean.data.huazhuang.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_huazhuang)
        }

        /**
         * Bound to the cold row and reads ganmao, matching that row's label.
         */
        fun showColdDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.ganmao.name
            val desc = mlifrProBean.data.ganmao.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_coldl)
        }

        /**
         * Bound to the dress row and reads chuanyi, matching the label set from the same field.
         */
        fun showDressDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.chuanyi.name
            val desc = mlifrProBean.data.chuanyi.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_dress)
        }

        /**
         * Bound to the morning exercise row and reads shushidu, not chenlian.
         */
        fun showComfortDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.shushidu.name
            val desc = mlifrProBean.data.shushidu.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_tg)
        }

        fun showSportDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.yundong.name
            val desc = mlifrProBean.data.yundong.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_sport)
        }

        /**
         * Bound to the air cure row and reads yusan, not the umbrella row.
         */
        fun showUmbrellaDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.yusan.name
            val desc = mlifrProBean.data.yusan.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_umbrella)
        }

        /**
         * Bound to the row with id carwash, whose label id is spelled car_wash.
         */
        fun showCarWashDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.xiche.name
            val desc = mlifrProBean.data.xiche.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_carwash)
        }

        /**
         * Reads fangshai, while the row, label and icon names use fangsai.
         */
        fun showSunshadeDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.fangshai.name
            val desc = mlifrProBean.data.fangshai.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_fangsai)
        }

        /**
         * Bound to the diaoyu row through its air_ prefixed id.
         */
        fun showFishingDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.diaoyu.name
            val desc = mlifrProBean.data.diaoyu.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_diaoyu)
        }

        /**
         * Reads ganzao, the same entry shown in the ganzao label.
         */
        fun showGanzaoDetail(fragment: WNZYWeatherItemFragment, mlifrProBean: LifrProBean, view: View?) {
            val name = mlifrProBean.data.ganzao.name
            val desc = mlifrProBean.data.ganzao.desc
            fragment.showShengHuoDialog(name, desc, R.drawable.ic_lifeindex_ganzao)
        }
    }
}
