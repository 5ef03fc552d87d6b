/*
 * Stacks its children vertically and inserts a gap after the first child, so the leading children
 * fill a height equal to the screen width. onMeasure sums child heights with margins and derives
 * bottomGap from the first fixedChildCount+1 children. onLayout reads bottomGap and the measured
 * sizes to place the children top to bottom, so onMeasure must run before onLayout, because
 * bottomGap is only computed there.
 */
package com.briberix.tianqi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core.utils.screenWidth
import kotlin.math.max

class BindBottomLayout : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The secondary constructor body runs after property initializers, so this replaces
        // fixedChildCount's default of 3.
        fixedChildCount = if (context.screenWidth() >= 2300) 4 else 3
    }

    private var fixedChildCount = 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        contentHeight = 0
        var width = 0
        var fixedViewHeight = 0
        childCount.let { count ->
            for (i in 0 until count) {
                val child = getChildAt(i)
                // Passing the running contentHeight as the used height gives later children less
                // room under a bounded height spec.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, contentHeight)
                val childHeight = child.measuredHeight
                val lp = child.layoutParams as LayoutParams
                contentHeight += childHeight + lp.topMargin + lp.bottomMargin
                val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
                width = max(width, childWidth)

                // Counts indices 0 through fixedChildCount, so a value of 3 sums four children.
                if (i <= fixedChildCount) fixedViewHeight += (childHeight + lp.topMargin + lp.bottomMargin)
            }
        }

        contentHeight += paddingTop + paddingBottom

        // Remaining space next to the fixed children is added as a gap after the first child
        bottomGap = context.screenWidth() - fixedViewHeight
        if (bottomGap > 0) {
            contentHeight += bottomGap
        }

        val widthSize: Int
        val heightSize: Int
        widthSize = resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec)
        heightSize = resolveSize(contentHeight, heightMeasureSpec)


        setMeasuredDimension(widthSize, heightSize)
    }

    private var bottomGap = 0
    private var contentHeight = 0
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childTop = 0
        childCount.let { count ->
            for (i in 0 until count) {
                val child = getChildAt(i)
                val params = child.layoutParams as LayoutParams
                childTop += params.topMargin
                // Children are placed at their left margin only; gravity and padding are not
                // applied here.
                val lift = params.leftMargin
                child.layout(lift, childTop, lift + child.measuredWidth, childTop + child.measuredHeight)
                childTop += child.measuredHeight + params.bottomMargin

                if (i == 0) {
                    // Uses the same gap computed in onMeasure, so the placed heights match the
                    // measured total.
                    if (bottomGap > 0) childTop += bottomGap
                }
            }
        }
    }
}
