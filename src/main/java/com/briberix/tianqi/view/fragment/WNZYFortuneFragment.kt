/*
 * Shows a constellation fortune screen where a tab row picks today, tomorrow, week or month and a
 * header opens a popup for choosing the sign. Each choice calls loadFortune with the sign name and
 * a period key. The request runs on the io scheduler and hands its result to a StartupCallback on
 * the main thread, which fills text views, rating bars and two adapter-backed lists. timeType is
 * shared state: the tab listener sets it before the request, and the callback reads it when the
 * response arrives, so the layout follows whatever tab is current at that moment. Views come from
 * a per-view lookup cache, and ad loading is gated by AppConfig.isAdEnabled.
 */
package com.briberix.tianqi.view.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.mediation.fullscreen.ConstellationSwitchManager
import ad.mediation.fullscreen.AdManager
import app.weather.lifeindex.FortuneConstellationCallback
import app.weather.lifeindex.FortuneEventObserver
import app.weather.lifeindex.FortuneFeedThreeCallback
import app.weather.lifeindex.FortunePopupCallback
import app.network.ApiClient
import app.util.AppConfig
import app.util.ConstellationFortuneObserver
import app.util.StartupApi
import app.util.StateSubjectHolder
import app.util.ZodiacUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.FortuneInfoShowAdapter
import com.briberix.tianqi.base.BaseFragment
import com.briberix.tianqi.bean.QTConstellationData
import com.briberix.tianqi.bean.QTConstellationFortune
import com.briberix.tianqi.bean.QTFortuneDesInfoBean
import com.briberix.tianqi.bean.ResponseBase
import com.briberix.tianqi.widget.FortuneConstellationPopup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Besides drawing the screen, the fragment exposes constellationPopup, loadFortune, timeType,
 * constellationName and findCachedView publicly for the callback objects created here.
 */
class WNZYFortuneFragment : BaseFragment() {



    override fun getLayoutId(): Int {
        return com.briberix.tianqi.R.layout.fragment_fortune
    }

    /**
     * Tabs are added before the listener is attached, so TabLayout's automatic selection of the
     * first added tab fires no callback; the initial load is requested explicitly further down.
     */
    override fun initView() {

        // The listener matches on these exact texts, so a label changed here without its when
        // branch leaves timeType untouched. List order gives indices 0 to 3, the same order
        // getTimeTypeKey maps.
        val tabItems = listOf("今天", "明天", "本周", "本月")
        for (item in tabItems) {
            fortuneTlTimeItem.addTab(fortuneTlTimeItem.newTab().setText(item))
        }

        fortuneTlTimeItem.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the today and tomorrow branches refresh the feed container's visibility;
                // week and month leave it as it was.
                when (tab?.text) {
                    "今天" -> {
                        timeType = 0
                        updateAdVisibility()
                        loadAdIfEnabled(this@WNZYFortuneFragment)
                    }
                    "明天" -> {
                        timeType = 1
                        updateAdVisibility()
                        loadAdIfEnabled(this@WNZYFortuneFragment)
                    }
                    "本周" -> {
                        timeType = 2
                        loadAdIfEnabled(this@WNZYFortuneFragment)
                    }
                    "本月" -> {
                        timeType = 3
                        loadAdIfEnabled(this@WNZYFortuneFragment)
                    }
                }
                // Reads the current constellationName field, so a sign chosen earlier stays in
                // effect when only the period changes.
                loadFortune(constellationName, getTimeTypeKey(timeType))
                // With ads on, choosing any tab other than today sets the tab layout's clickable
                // flag to false; this class never sets it back to true.
                if (AppConfig.isAdEnabled && timeType != 0) {
                    fortuneTlTimeItem.setClickable(false)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        fortuneRlHead.setOnClickListener {
            // The popup is built on the first click and kept; later clicks only call show() again.
            // The switch ad is therefore requested only on that first click.
            if (constellationPopup == null) {
                // 加载开关广告

                if (AppConfig.isAdEnabled) {
                    ConstellationSwitchManager.loadAd(FortunePopupCallback(this), requireActivity())
                    ConstellationSwitchManager.preload("")
                }

                val popup = FortuneConstellationPopup(requireActivity())
                popup.setListener(FortuneConstellationCallback(this))
                requireActivity()
                val popupInfo = PopupInfo()
                // Not destroying on dismiss is what lets the stored instance be shown again. Back
                // press does not dismiss it, but a touch outside does.
                popupInfo.isDestroyOnDismiss = false
                popupInfo.isDismissOnBackPressed = false
                popupInfo.hasShadowBg = true
                popupInfo.isDismissOnTouchOutside = true
                popup.popupInfo = popupInfo
                popup.show()
                constellationPopup = popup
            } else {
                constellationPopup!!.show()
            }
        }

        // Each adapter holds a reference to its list; the response callback edits those same lists
        // in place and then notifies the adapter.
        fortuneRecyclerDes.setLayoutManager(LinearLayoutManager(requireActivity()))
        fortuneInfoShowAdapter = FortuneInfoShowAdapter(
            requireActivity(),
            com.briberix.tianqi.R.layout.item_fortune_des, desList
        )

        fortuneRecyclerDes.setAdapter(fortuneInfoShowAdapter)


        fortuneRecyclerExplain.setLayoutManager(LinearLayoutManager(requireActivity()))
        expainInfoShowAdapter = FortuneInfoShowAdapter(
            requireActivity(),
            com.briberix.tianqi.R.layout.item_fortune_explain, explainList
        )

        fortuneRecyclerExplain.setAdapter(expainInfoShowAdapter)

        // The sign from ZodiacUtils starts the screen, together with period 0 (today), matching
        // the first tab that TabLayout selected automatically.
        constellationName = ZodiacUtils.getZodiacSign()
        timeType = 0
        loadFortune(constellationName, getTimeTypeKey(0))

        // The subscription is disposed in onDestroy rather than onDestroyView, so it outlives a
        // view teardown and recreation.
        desObserver = StateSubjectHolder.stateSubject
            .subscribeWith(FortuneEventObserver(this))

    }

    companion object {
        /**
         * Shared by the tab listener and by every successful response. It does nothing when the
         * fragment is detached, because activity is then null.
         */
        fun loadAdIfEnabled(fragment: WNZYFortuneFragment) {
            if (AppConfig.isAdEnabled) {
                val activity = fragment.activity
                if (activity != null) {
                    AdManager.load(activity, FortuneFeedThreeCallback(fragment, activity))
                    AdManager.loadFallback()
                }
            }
        }
    }

    /**
     * Null until the header is first clicked; after that it holds the reused popup.
     */
    var constellationPopup: BasePopupView? = null

    /**
     * time is a key from getTimeTypeKey. The callback re-reads the timeType field rather than this
     * argument to decide the layout.
     */
    fun loadFortune(constellationName: String, time: String) {
        val callback = object : StartupApi.StartupCallback {
            override fun onSuccess(t: Any) {
                // The response can arrive after onDestroyView. Every view getter ends in !!, so
                // without this return a late response would throw.
                if (view == null) return
                // Unchecked cast of whatever ConstellationFortuneObserver passes in; any other
                // type throws ClassCastException here.
                val data = t as QTConstellationData
                fortuneTvConstellationName.setText(data.name)

                // The date range is picked by exact sign-name match. An unrecognised name leaves
                // the text empty.
                fortuneTvConstellationTime.setText(
                    when (data.name) {
                        "水瓶座" -> "1.20-2.18"
                        "双鱼座" -> "2.19-3.20"
                        "白羊座" -> "3.21-4.19"
                        "金牛座" -> "4.20-5.20"
                        "双子座" -> "5.21-6.21"
                        "巨蟹座" -> "6.22-7.22"
                        "狮子座" -> "7.23-8.22"
                        "处女座" -> "8.23-9.22"
                        "天秤座" -> "9.23-10.23"
                        "天蝎座" -> "10.24-11.22"
                        "射手座" -> "11.23-12.21"
                        "摩羯座" -> "12.22-1.19"
                        else -> ""
                    }
                )
                // Today and tomorrow show the header block, the lines and the horizontal row, then
                // fill the index texts and star ratings.
                if (timeType == 0 || timeType == 1) {
                    fortuneLlHorizontalLayout.visibility = View.VISIBLE
                    fortuneVwLine.visibility = View.VISIBLE
                    fortuneVwLine1.visibility = View.VISIBLE
                    fortuneLlHeadBlock.visibility = View.VISIBLE

                    // desList is cleared and the adapter notified, so the des list is shown empty
                    // in this branch.
                    desList.clear()
                    fortuneInfoShowAdapter.notifyDataSetChanged()

                    fortuneTvHealthIndex.setText(data.health + "%")
                    fortuneTvLuckyColor.setText(data.color)
                    fortuneTvMate.setText(data.qFriend)
                    fortuneTvLuckyNumber.setText(data.number)

                    // The explain list is rebuilt from scratch: at most one entry, the summary
                    // under a fixed title.
                    explainList.clear()
                    if (data.summary != null) {
                        val introductionBean = QTFortuneDesInfoBean(
                            "解读运势",
                            data.summary
                        )
                        explainList.add(introductionBean)
                    }

                    expainInfoShowAdapter.notifyDataSetChanged()



                    // Each score is parsed as a number and scaled from 0–100 to 0–5 whole stars.
                    // For example, "85" gives 85/100*5 = 4.25, toInt gives 4, so the bar shows
                    // 4.0, while "100" gives 5. A null field fails on !! and a non-numeric one
                    // fails in parseDouble. Either way the empty catch skips every later step in
                    // this block, leaving those bars and the text at their previous values. The
                    // steps run in order: love, money, work, total, text.
                    try {
                        // 爱情指数
                        fortuneRatingLove
                            .setRating((data.love?.let {
                                java.lang.Double.parseDouble(it)
                            }!! / 100 * 5).toInt().toFloat())

                        // 财运指数
                        fortuneRatingFinancialInvestment
                            .setRating((data.money?.let {
                                java.lang.Double.parseDouble(it)
                            }!! / 100 * 5).toInt().toFloat())

                        // 工作指数
                        fortuneRatingWorkingConditions
                            .setRating((data.work?.let {
                                java.lang.Double.parseDouble(it)
                            }!! / 100 * 5).toInt().toFloat())


                        // 总运势
                        fortuneRbTotalConstellation.setRating(
                            (data.all?.let {
                                java.lang.Double.parseDouble(it)
                            }!! / 100 * 5).toInt().toFloat()
                        )

                        // Shows the same whole-star count as the total rating bar, as plain text.
                        fortuneTvComprehensiveContent.setText(
                            "" + (data.all?.let {
                                java.lang.Double.parseDouble(it)
                            }!! / 100 * 5).toInt()
                        )

                    } catch (e: Exception) {

                    }
                } else if (timeType == 2) {
                    // Week hides the header block and lines and lists the raw field texts under
                    // fixed titles. Each field is added only if non-null, in the order summary,
                    // health, job, love, money, work. desList is not touched in this branch.
                    fortuneLlHorizontalLayout.visibility = View.GONE
                    fortuneVwLine.visibility = View.GONE
                    fortuneVwLine1.visibility = View.GONE
                    fortuneLlHeadBlock.visibility = View.GONE

                    explainList.clear()
                    if (data.summary != null) {
                        val introductionBean = QTFortuneDesInfoBean(
                            "解读运势",
                            data.summary
                        )
                        explainList.add(introductionBean)
                    }

                    if (data.health != null) {
                        val healthBean = QTFortuneDesInfoBean(
                            "健康",
                            data.health
                        )
                        explainList.add(healthBean)
                    }

                    // job is read only in the week branch.
                    if (data.job != null) {
                        val jobBean = QTFortuneDesInfoBean(
                            "职业",
                            data.job
                        )
                        explainList.add(jobBean)
                    }

                    if (data.love != null) {
                        val loveBean = QTFortuneDesInfoBean(
                            "恋情",
                            data.love
                        )
                        explainList.add(loveBean)
                    }

                    if (data.money != null) {
                        val moneyBean = QTFortuneDesInfoBean(
                            "财运",
                            data.money
                        )
                        explainList.add(moneyBean)
                    }

                    if (data.work != null) {
                        val workBean = QTFortuneDesInfoBean(
                            "工作",
                            data.work
                        )
                        explainList.add(workBean)
                    }

                    expainInfoShowAdapter.notifyDataSetChanged()
                } else {
                    // Month hides the same header views. It builds entries by splitting each field
                    // at a full-width colon, with no summary entry.
                    fortuneVwLine.visibility = View.GONE
                    fortuneLlHorizontalLayout.visibility = View.GONE
                    fortuneVwLine1.visibility = View.GONE
                    fortuneLlHeadBlock.visibility = View.GONE

                    desList.clear()
                    fortuneInfoShowAdapter.notifyDataSetChanged()

                    explainList.clear()
                    // For all, the text before the colon is discarded and a fixed title is used in
                    // its place.
                    if (data.all != null) {
                        // The split is on the full-width colon, not ASCII ':'. For example,
                        // "Label：text" splits into ["Label", "text"], giving a title and a body. A
                        // field with no such colon has size 1 and is skipped, and with two colons
                        // everything after the second is dropped.
                        val introductionRes =
                            data.all!!.split("：")
                        if (introductionRes.size > 1) {
                            val introductionBean = QTFortuneDesInfoBean(
                                "解读运势",
                                introductionRes[1]
                            )
                            explainList.add(introductionBean)
                        }
                    }

                    // The health, love, money and work fields take their title from the text
                    // before the colon.
                    if (data.health != null) {
                        val healthRes =
                            data.health!!.split("：")
                        if (healthRes.size > 1) {
                            val healthBean = QTFortuneDesInfoBean(
                                healthRes[0],
                                healthRes[1]
                            )
                            explainList.add(healthBean)
                        }
                    }

                    if (data.love != null) {
                        val loveRes =
                            data.love!!.split("：")
                        if (loveRes.size > 1) {
                            val loveBean = QTFortuneDesInfoBean(
                                loveRes[0],
                                loveRes[1]
                            )
                            explainList.add(loveBean)
                        }
                    }

                    if (data.money != null) {
                        val moneyRes =
                            data.money!!.split("：")
                        if (moneyRes.size > 1) {
                            val moneyBean = QTFortuneDesInfoBean(
                                moneyRes[0],
                                moneyRes[1]
                            )
                            explainList.add(moneyBean)
                        }
                    }

                    if (data.work != null) {
                        val workRes =
                            data.work!!.split("：")
                        if (workRes.size > 1) {
                            val workBean = QTFortuneDesInfoBean(
                                workRes[0],
                                workRes[1]
                            )
                            explainList.add(workBean)
                        }
                    }

                    // 通知数据改变
                    expainInfoShowAdapter.notifyDataSetChanged()
                }

                // Runs after every successful response. With ads on, a tab change therefore
                // requests the feed ad twice: once from the listener and once here.
                loadAdIfEnabled(this@WNZYFortuneFragment)
            }
            override fun onComplete() {}
        }

        // The server query uses consName for the sign and type for the period key. Out-of-range
        // timeType values give an empty type.
        val params = HashMap<String, String>()
        params["consName"] = constellationName
        params["type"] = time
        // The !! throws NullPointerException if ApiClient has no apiService.
        val observable: Observable<ResponseBase<QTConstellationFortune>> =
            ApiClient.Holder.INSTANCE.apiService?.getConstellation(params)!!
        // The request is made on io and results are observed on the main thread, which the
        // callback needs to touch views. retry(0) means no resubscription on error. The
        // subscription is not stored, so it is never disposed here; the view == null check in the
        // callback is what guards late results.
        observable
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0)
            .subscribe(ConstellationFortuneObserver(callback))
    }

    /**
     * Created on first access and never replaced, since the adapters keep these exact instances.
     */
    val desList: ArrayList<QTFortuneDesInfoBean> by lazy { ArrayList<QTFortuneDesInfoBean>() }
    val explainList: ArrayList<QTFortuneDesInfoBean> by lazy { ArrayList<QTFortuneDesInfoBean>() }

    lateinit var fortuneInfoShowAdapter: FortuneInfoShowAdapter
    lateinit var expainInfoShowAdapter: FortuneInfoShowAdapter

    /**
     * Empty until initView sets it from ZodiacUtils.
     */
    var constellationName = ""

    /**
     * Called on resume and on the today and tomorrow tabs. It shows the feed container only while
     * ads are enabled.
     */
    private fun updateAdVisibility() {
        if (AppConfig.isAdEnabled) {
            fortuneContainerThree.visibility = View.VISIBLE
        } else {
            fortuneContainerThree.visibility = View.GONE
        }
    }

    /**
     * Valid values are 0 to 3, matching the tab order and getTimeTypeKey.
     */
    var timeType = 0  // 默认是 "今天"

    /**
     * Any value outside 0 to 3 maps to an empty key.
     */
    fun getTimeTypeKey(type: Int): String {
        return when (type) {
            0 -> "today"
            1 -> "tomorrow"
            2 -> "week"
            3 -> "month"
            else -> ""
        }
    }

    private var desObserver: DisposableObserver<Any>? = null
    override fun onDestroy() {
        super.onDestroy()
        desObserver?.dispose()
    }

    /**
     * The cache is cleared with the view, so a recreated view hierarchy is looked up afresh
     * instead of through references into the old one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache5.clear()
    }

    override fun onResume() {
        updateAdVisibility()
        super.onResume()
    }

    /**
     * getOrPut treats a stored null as absent, so an id that is not found is looked up again on
     * every access rather than staying cached as null.
     */
    private val viewCache5 = mutableMapOf<Int, View?>()

    /**
     * The cast is unchecked. A view of a different type under that id fails with
     * ClassCastException where the result is used, not here.
     */
    private fun <T : View?> findViewCached(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache5.getOrPut(id) { view?.findViewById(id) } as T?
    }

    // The ad callback's name for the same lookup
    fun findCachedView(id: Int): View? = findViewCached<View>(id)

    /**
     * Every getter ends in !!, so reading one when there is no view, or when the id is absent from
     * the layout, throws NullPointerException.
     */
    private val fortuneTlTimeItem: TabLayout
        get() = findViewCached(R.id.fortune_tl_time_item)!!
    private val fortuneRlHead: RelativeLayout
        get() = findViewCached(R.id.fortune_rl_head)!!
    private val fortuneRecyclerDes: RecyclerView
        get() = findViewCached(R.id.fortune_recycler_des)!!
    private val fortuneContainerThree: FrameLayout
        get() = findViewCached(R.id.feed_container_three)!!
    private val fortuneTvConstellationName: TextView
        get() = findViewCached(R.id.fortune_tv_constellation_name)!!
    private val fortuneTvConstellationTime: TextView
        get() = findViewCached(R.id.fortune_tv_constellation_time)!!
    private val fortuneLlHorizontalLayout: LinearLayout
        get() = findViewCached(R.id.fortune_ll_horizontal_layout)!!
    private val fortuneVwLine: View
        get() = findViewCached(R.id.fortune_vw_line)!!
    private val fortuneVwLine1: View
        get() = findViewCached(R.id.fortune_vw_line1)!!
    private val fortuneLlHeadBlock: LinearLayout
        get() = findViewCached(R.id.fortune_ll_head_block)!!
    private val fortuneRecyclerExplain: RecyclerView
        get() = findViewCached(R.id.fortune_recycler_explain)!!
    private val fortuneTvHealthIndex: TextView
        get() = findViewCached(R.id.fortune_tv_health_index)!!
    private val fortuneTvLuckyColor: TextView
        get() = findViewCached(R.id.fortune_tv_lucky_color)!!
    private val fortuneTvMate: TextView
        get() = findViewCached(R.id.fortune_tv_mate)!!
    private val fortuneTvLuckyNumber: TextView
        get() = findViewCached(R.id.fortune_tv_lucky_number)!!
    private val fortuneRatingLove: RatingBar
        get() = findViewCached(R.id.fortune_rating_love)!!
    private val fortuneRatingFinancialInvestment: RatingBar
        get() = findViewCached(R.id.fortune_rating_financial_investment)!!
    private val fortuneRatingWorkingConditions: RatingBar
        get() = findViewCached(R.id.fortune_rating_working_conditions)!!
    private val fortuneRbTotalConstellation: RatingBar
        get() = findViewCached(R.id.fortune_rb_total_constellation)!!
    private val fortuneTvComprehensiveContent: TextView
        get() = findViewCached(R.id.fortune_tv_comprehensive_content)!!
}
