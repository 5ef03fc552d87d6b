/*
 * Draws each help question as a card with the question name as its text, and sets the card's
 * background and text colour from its isSelected flag.
 */
package com.briberix.tianqi.adapter

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.briberix.tianqi.R
import com.briberix.tianqi.adapter.base.BaseAdapter
import com.briberix.tianqi.adapter.base.BaseViewHolder
import com.briberix.tianqi.bean.QTHelpQuestionBean

class HelpQuestionAdapter(context: Context, layoutId: Int, data: List<QTHelpQuestionBean>) :
    BaseAdapter<QTHelpQuestionBean>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, o: QTHelpQuestionBean) {
        val frameLayout = holder.findView<ConstraintLayout>(R.id.contact_item_cl_frame)
        val question = holder.findView<TextView>(R.id.contact_tv_question)
        // Selected cards get the blue contact background and blue text, and the rest get the grey
        // background and A9A9A9 text. Both branches set both values, so a reused view never keeps
        // the other state.
        if (o.isSelected) {
            frameLayout.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            question.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
        } else {
            frameLayout.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            question.setTextColor(ContextCompat.getColor(context, R.color.colorA9A9A9))
        }
        question.text = o.name
    }
}
