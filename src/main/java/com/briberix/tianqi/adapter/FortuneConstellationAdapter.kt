/*
 * Renders twelve numbered fortune icons with a selection marker. Each bean's title text is mapped
 * to a matching mipmap, and an overlay view is toggled from the bean's isSelected flag.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.view.View

import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.base.BaseAdapter
import com.briberix.tianqi.adapter.base.BaseViewHolder
import com.briberix.tianqi.bean.QTFortuneDesInfoBean

class FortuneConstellationAdapter(context: Context, layoutId: Int, data: List<QTFortuneDesInfoBean?>) :
    BaseAdapter<QTFortuneDesInfoBean?>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, o: QTFortuneDesInfoBean?) {
        val bean = o as QTFortuneDesInfoBean
        val title: String = bean.title
        // Titles are compared as strings, so "7" picks fortune_7, while any other text, such as
        // "07" or "13", yields -1.
        val source = when(title) {
            "1" -> R.mipmap.fortune_1
            "2" -> R.mipmap.fortune_2
            "3" -> R.mipmap.fortune_3
            "4" -> R.mipmap.fortune_4
            "5" -> R.mipmap.fortune_5
            "6" -> R.mipmap.fortune_6
            "7" -> R.mipmap.fortune_7
            "8" -> R.mipmap.fortune_8
            "9" -> R.mipmap.fortune_9
            "10" -> R.mipmap.fortune_10
            "11" -> R.mipmap.fortune_11
            "12" -> R.mipmap.fortune_12
            else -> -1
        }
        holder.setImageResource2(R.id.fortune_iv_constellation_icon, source)
        // Both branches write visibility because a recycled row still carries the previous item's
        // state.
        if (bean.isSelected) {
            holder.findView<View>(R.id.fortune_vw_selected).visibility = View.VISIBLE
        } else {
            holder.findView<View>(R.id.fortune_vw_selected).visibility = View.GONE
        }
    }
}
