/*
 * Supplies a fixed list of fragments as ViewPager pages, by index.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps every page except the shown one below the resumed
 * state.
 */
package com.briberix.tianqi.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

//ViewPager实例化页卡适配器
class ViewPagerTwoAdapter(fm: FragmentManager, private var list: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(i: Int): Fragment {
        return list[i]
    }

    override fun getCount(): Int {
        return list.size
    }
}
