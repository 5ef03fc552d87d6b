/*
 * Builds personal-centre rows from beans that hold an icon and a string resource id for the name.
 * One row gets a toggle switch and every other row gets a read-more arrow.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ui.ad.views.ToggleSelectListener

import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.base.BaseAdapter
import com.briberix.tianqi.adapter.base.BaseViewHolder
import com.briberix.tianqi.bean.QTPersonalCenterBean

class PersonalCenterAdapter(context: Context, layoutId: Int, data: List<QTPersonalCenterBean>) :
    BaseAdapter<QTPersonalCenterBean>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, obj: QTPersonalCenterBean) {
        holder.setImageResource2(R.id.iv_icon, obj.icon)
        val name = obj.name
        val textView: TextView = holder.findView<TextView>(R.id.tv_name)
        textView.setText(name)
        val iv_item_setting_img = holder.findView<ImageView>(R.id.iv_item_setting_img)
        // The switch row is picked by comparing resolved text rather than resource ids, so any id
        // with the same text also gets the switch. On each bind the switch starts selected and is
        // flipped by ToggleSelectListener.
        if (context.getString(obj.name) == context.getString(R.string.notification_message)) {
            holder.setImageResource2(R.id.iv_item_setting_img, obj.icon)
            iv_item_setting_img.setImageResource(R.drawable.selector_notification_switch)
            iv_item_setting_img.isSelected = true
            iv_item_setting_img.setOnClickListener(
                ToggleSelectListener(iv_item_setting_img)
            )
        } else {
            iv_item_setting_img.setImageResource(R.mipmap.ic_wechatclean_list_readmore)
        }
    }
}
