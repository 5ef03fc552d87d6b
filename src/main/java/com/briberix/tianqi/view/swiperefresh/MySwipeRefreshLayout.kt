package com.briberix.tianqi.view.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refresh layout whose progress circle (a MyCircleImageView) grows with the animation progress
 * that SwipeProgressAnimation hands it.
 */
class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    val circleView = MyCircleImageView(context)

    fun setAnimationProgress(progress: Float) {
        circleView.scaleX = progress
        circleView.scaleY = progress
    }
}
