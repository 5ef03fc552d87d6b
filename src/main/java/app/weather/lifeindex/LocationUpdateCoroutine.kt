/*
 * Rebuilds the weather screen's header and city pager from the fragment's shared state: cities,
 * currentPosition, fragments and pagerAdapter. update shows the location icon and label for the
 * current city, then recreates one indicator dot per city and highlights the current one. It then
 * replaces the page fragments and adapter and restores the current page. currentPosition must be a
 * valid index into cities.
 */
package app.weather.lifeindex

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.core.ScanDataReader
import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.ViewPagerTwoAdapter
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

internal class LocationUpdateCoroutine(
    private val fragment: WNZYWeatherFragment,
    private val location: String?,
    private val fallbackLocation: String?
) {
    fun update() {
        if (fragment.view?.findViewById<ImageView>(R.id.iv_loc) != null) {
            // cities.get throws if currentPosition is outside the list, for example when the list
            // is empty.
            fragment.requireView().findViewById<ImageView>(R.id.iv_loc).visibility = if (fragment.cities.get(fragment.currentPosition).selected) View.VISIBLE else View.INVISIBLE
        }
        if (fragment.view?.findViewById<TextView>(R.id.tv_location) != null) {
            // A null or empty location falls back to fallbackLocation.
            fragment.requireView().findViewById<TextView>(R.id.tv_location).setText(if (TextUtils.isEmpty(location)) fallbackLocation else location)
        }
        Log.i(fragment.TAG, " location ：" + location + "    +cityList:" + fragment.cities.size)
        // 得到滑动原点，根据子项目的个数,初始化控件宽高
        if (fragment.view?.findViewById<LinearLayout>(R.id.ll_round) != null) {
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_round).removeAllViews()
        }
        // Each dot is a 4 dp square. rightMargin is set in raw pixels, not dp.
        val height = ScanDataReader.dpToPx(4f).toInt()
        val layoutParams = LinearLayout.LayoutParams(height, height)
        layoutParams.rightMargin = 12
        // Every dot starts disabled, so only the dot enabled below stands out. With 3 cities there
        // are 3 dots.
        for (i in fragment.cities.indices) {
            val view = View(fragment.requireActivity())
            view.setBackgroundResource(com.briberix.tianqi.R.drawable.background)
            view.isEnabled = false
            if (fragment.view?.findViewById<LinearLayout>(R.id.ll_round) != null) {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_round).addView(view, layoutParams)
            }
        }
        if (fragment.cities.size > 1) {
            if (fragment.view?.findViewById<LinearLayout>(R.id.ll_round) != null) {
                // With 3 cities and currentPosition 1, the second dot is enabled. An out-of-range
                // position makes getChildAt return null, and this line then throws.
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(fragment.currentPosition).isEnabled =
                    true
            }
        }
        if (fragment.view?.findViewById<LinearLayout>(R.id.ll_round) != null) {
            // A single city gets no highlighted dot, and the row is removed from the layout.
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_round).visibility =
                if (fragment.cities.size > 1) View.VISIBLE else View.GONE
        }
        // Clearing before refilling keeps page i matched to cities[i], with no duplicates left
        // from earlier calls.
        fragment.fragments.clear()
        for (bean in fragment.cities) {
            val id = bean.cityId
            var city = bean.name
            val location = bean.location
            Log.i(fragment.TAG, " cityName:" + city)
            // A non-empty location label takes precedence over the city name as the page title.
            if (!TextUtils.isEmpty(location)) {
                city = location
            }
            val itemFragment = WNZYWeatherItemFragment.Companion.newInstance(id, city)
            fragment.fragments.add(itemFragment)
        }
        // A fresh adapter is built on every call over the rebuilt list.
        fragment.pagerAdapter = ViewPagerTwoAdapter(fragment.getChildFragmentManager(), fragment.fragments)
        if (fragment.view?.findViewById<ViewPager>(R.id.view_pager_item) != null) {
            fragment.requireView().findViewById<ViewPager>(R.id.view_pager_item).setAdapter(fragment.pagerAdapter)
        }
        fragment.pagerAdapter?.notifyDataSetChanged()
        // The page is selected only after the new adapter is attached, so the same city index is
        // shown again.
        if (fragment.view?.findViewById<ViewPager>(R.id.view_pager_item) != null) {
            fragment.requireView().findViewById<ViewPager>(R.id.view_pager_item)
                .setCurrentItem(fragment.currentPosition)
        }
    }

}
