/*
 * Fills the life-index section of the 40-day weather page from a startup result. onSuccess casts
 * the result to LifrProBean and posts bindLifeIndex to the fragment's handler. bindLifeIndex
 * writes the level of each of eighteen bean entries into its text view and gives each row a click
 * listener. A click runs the matching handler, which reads that entry's name and desc and shows
 * them through WNZY40DayWeatherFragment.showLifeDialog with a fixed icon. The bean lives only
 * inside the posted task and the listeners; the binder itself keeps just the fragment.
 */
package app.weather.lifeindex

import android.view.View
import android.widget.RelativeLayout
import app.util.StartupApi
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.LifrProBean
import com.briberix.tianqi.view.fragment.WNZY40DayWeatherFragment

/**
 * Receives startup results for the 40-day weather fragment and fills its life-index section. It
 * holds the fragment for the lifetime of this object.
 */
class FortyDayLifeIndexBinder(val fragment: WNZY40DayWeatherFragment) : StartupApi.StartupCallback {

    /**
     * Copies each index level into its text view, then wires every row so a tap opens a dialog
     * with that index's name and description. Every text view is nullable, so a missing one is
     * skipped without an error.
     */
    private fun bindLifeIndex(fragment: WNZY40DayWeatherFragment, lifrProBean: LifrProBean) {
        // Each text view is paired with one bean entry, and the row listeners below use the same
        // pairing, so an edit must change both. For example, umbrellaText and the umbrella row go
        // with lvyou, airCureText and the air-cure row go with yusan, and morningExerciseText and
        // its row go with shushidu.
        fragment.ultravioletText?.text = lifrProBean.data.ziwaixian.level
        fragment.dressText?.text = lifrProBean.data.chuanyi.level
        fragment.coldText?.text = lifrProBean.data.ganmao.level
        fragment.morningExerciseText?.text = lifrProBean.data.shushidu.level
        fragment.sportText?.text = lifrProBean.data.yundong.level
        fragment.carWashText?.text = lifrProBean.data.xiche.level
        fragment.airCureText?.text = lifrProBean.data.yusan.level
        fragment.umbrellaText?.text = lifrProBean.data.lvyou.level
        fragment.chenlianText?.text = lifrProBean.data.chenlian.level

        // In the remaining nine, fishingText takes diaoyu, sunscreenText takes fangshai, maskText
        // takes kouzhao and kiteFlyingText takes fengzheng, and each row below opens the dialog
        // for the same entry it shows.
        fragment.fishingText?.text = lifrProBean.data.diaoyu.level
        fragment.sunscreenText?.text = lifrProBean.data.fangshai.level
        fragment.maskText?.text = lifrProBean.data.kouzhao.level
        fragment.kiteFlyingText?.text = lifrProBean.data.fengzheng.level
        fragment.coldProtectionText?.text = lifrProBean.data.fenghan.level
        fragment.drynessText?.text = lifrProBean.data.ganzao.level
        fragment.allergyText?.text = lifrProBean.data.guomin.level
        fragment.shoppingText?.text = lifrProBean.data.guangjie.level
        fragment.makeupText?.text = lifrProBean.data.huazhuang.level

        // Each listener captures this particular bean. A later bind replaces it, because
        // setOnClickListener keeps only one listener per view. If the fragment has no view yet, or
        // a layout lacks the id, the safe calls skip that row silently.
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_umbrella)?.apply { setOnClickListener{ onLvyouClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_ultraviolet_rays)?.apply { setOnClickListener{ onZiwaixianClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_dress)?.apply { setOnClickListener{ onChuanyiClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_cold)?.apply { setOnClickListener{ onGanmaoClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_morning_exercise)?.apply { setOnClickListener{ onShushiduClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_sport)?.apply { setOnClickListener{ onYundongClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_carwash)?.apply { setOnClickListener{ onXicheClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_cure)?.apply { setOnClickListener{ onYusanClick(lifrProBean, it) } }
        // Row ids keep the layout's own spelling, such as fangsai, air_diaoyu and fengzhen, which
        // differs from the bean entry names; which entry a row opens is set by the handler passed,
        // not by the id.
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fangsai)?.apply { setOnClickListener{ onFangshaiClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_diaoyu)?.apply { setOnClickListener{ onDiaoyuClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_chenlian)?.apply { setOnClickListener{ onChenlianClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_air_kouzhao)?.apply { setOnClickListener{ onKouzhaoClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fengzhen)?.apply { setOnClickListener{ onFengzhengClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_fenghan)?.apply { setOnClickListener{ onFenghanClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_ganzao)?.apply { setOnClickListener{ onGanzaoClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_guomin)?.apply { setOnClickListener{ onGuominClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_guangjie)?.apply { setOnClickListener{ onGuangjieClick(lifrProBean, it) } }
        fragment.view?.findViewById<RelativeLayout>(R.id.wea_life_index_rlyt_huazhuang)?.apply { setOnClickListener{ onHuazhuangClick(lifrProBean, it) } }

    }

    /**
     * Every click handler below follows one pattern: it takes the name as the dialog title and
     * desc as its body from a single bean entry, then passes the icon for that entry. The clicked
     * view is not read.
     */
    private fun onLvyouClick(lifrProBean: LifrProBean, v: View) {
        // Title and body come from the bean captured at bind time, so they match the levels
        // written by that same bind.
        val title = lifrProBean.data.lvyou.name
        val content = lifrProBean.data.lvyou.desc
        // fragment here is the class property, not a parameter; the dialog goes to the fragment
        // this binder was built with.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_trave)
    }

    private fun onZiwaixianClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.ziwaixian.name
        val content = lifrProBean.data.ziwaixian.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_ultraviolet_rays)
    }

    private fun onKouzhaoClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.kouzhao.name
        val content = lifrProBean.data.kouzhao.desc
        // kouzhao uses the ic_lifeindex_daikouzhao icon and is opened from the row with id
        // wea_life_index_rlyt_air_kouzhao.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_daikouzhao)
    }

    private fun onChenlianClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.chenlian.name
        val content = lifrProBean.data.chenlian.desc
        // This icon comes from the wea_life_index_iv_chenlian drawable, not from the ic_lifeindex_
        // set the other handlers use; renaming either set must cover both.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.wea_life_index_iv_chenlian)
    }

    private fun onFengzhengClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.fengzheng.name
        val content = lifrProBean.data.fengzheng.desc
        // Opened from the row with id wea_life_index_rlyt_fengzhen; kiteFlyingText shows the
        // fengzheng level.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_fengzheng)
    }

    private fun onFenghanClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.fenghan.name
        val content = lifrProBean.data.fenghan.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_fenghan)
    }

    private fun onGanzaoClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.ganzao.name
        val content = lifrProBean.data.ganzao.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_ganzao)
    }

    private fun onGuominClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.guomin.name
        val content = lifrProBean.data.guomin.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_guomin)
    }

    private fun onGuangjieClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.guangjie.name
        val content = lifrProBean.data.guangjie.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_guangjie)
    }

    private fun onHuazhuangClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.huazhuang.name
        val content = lifrProBean.data.huazhuang.desc
        // huazhuang is reached from the row wea_life_index_rlyt_huazhuang, and its level appears
        // in makeupText.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_huazhuang)
    }

    /**
     * Reached from the cold row, whose coldText shows the ganmao level.
     */
    private fun onGanmaoClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.ganmao.name
        val content = lifrProBean.data.ganmao.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_coldl)
    }

    private fun onChuanyiClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.chuanyi.name
        val content = lifrProBean.data.chuanyi.desc
        // The dress row and dressText both map to chuanyi, shown with ic_lifeindex_dress.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_dress)
    }

    private fun onShushiduClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.shushidu.name
        val content = lifrProBean.data.shushidu.desc
        // The shushidu dialog uses ic_lifeindex_tg and is opened from the morning-exercise row.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_tg)
    }

    private fun onYundongClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.yundong.name
        val content = lifrProBean.data.yundong.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_sport)
    }


    private fun onYusanClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.yusan.name
        val content = lifrProBean.data.yusan.desc
        // yusan, shown in airCureText, uses the ic_lifeindex_umbrella icon, while lvyou, the
        // umbrella row's entry, uses ic_lifeindex_trave; keep these pairs together when swapping
        // icons.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_umbrella)
    }

    private fun onXicheClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.xiche.name
        val content = lifrProBean.data.xiche.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_carwash)
    }

    private fun onFangshaiClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.fangshai.name
        val content = lifrProBean.data.fangshai.desc
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_fangsai)
    }

    private fun onDiaoyuClick(lifrProBean: LifrProBean, v: View) {
        val title = lifrProBean.data.diaoyu.name
        val content = lifrProBean.data.diaoyu.desc
        // Opened from the row with id wea_life_index_rlyt_air_diaoyu; fishingText shows the same
        // entry's level.
        WNZY40DayWeatherFragment.showLifeDialog(fragment, title, content, R.drawable.ic_lifeindex_diaoyu)
    }

    /**
     * Called with the loaded result; expected to be a LifrProBean.
     */
    override fun onSuccess(obj: Any) {
        // The cast is unchecked, so any other object type passed here throws ClassCastException
        // before anything is posted or bound.
        val lifrProBean = obj as LifrProBean
        // Binding is posted to the fragment's handler rather than run inline, so the views are
        // touched on that handler's thread whatever thread delivered the callback. The cast runs
        // first, on the caller's thread.
        fragment.handler.post {
            // The property fragment is passed as the argument, so bindLifeIndex works on the
            // fragment this binder holds; the posted task keeps both it and the bean referenced
            // until it runs.
            bindLifeIndex(fragment, lifrProBean)
        }
    }

    /**
     * A failure changes nothing: texts and click listeners from the last successful result stay as
     * they were, and if none arrived yet, nothing is bound.
     */
    override fun onFailure() {

    }


}
