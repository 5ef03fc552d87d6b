/*
 * Fills each row with a fortune bean's title and description. Entries are typed as Any and cast to
 * QTFortuneDesInfoBean, so the list must contain only that type or the cast throws.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.widget.TextView

import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.base.BaseAdapter
import com.briberix.tianqi.adapter.base.BaseViewHolder
import com.briberix.tianqi.bean.QTFortuneDesInfoBean

class FortuneInfoShowAdapter(context: Context, layoutId: Int, data: List<Any>) :
    BaseAdapter<Any>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, o: Any) {
        val bean = o as QTFortuneDesInfoBean
        val title: String = bean.title
        val titleTv: TextView = holder.findView(R.id.item_tv_fortune_title)
        titleTv.text = title
        val des: String = bean.des
        val desTv: TextView = holder.findView(R.id.item_tv_fortune_des)
        desTv.text = des
    }
}
