/*
 * Lets an ImageView's view-animation start and end be observed through a settable listener, each
 * forwarded with the view's current animation after the base handling.
 */
package com.briberix.tianqi.view.swiperefresh

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView

class MyCircleImageView : AppCompatImageView {

     var animationListener: Animation.AnimationListener? = null


    /**
     * Each constructor asserts context with !!, so a null context throws NullPointerException
     * before the view is built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

 

    public override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (animationListener != null) {
            animationListener!!.onAnimationEnd(animation)
        }
    }

    public override fun onAnimationStart() {
        super.onAnimationStart()
        if (animationListener != null) {
            animationListener!!.onAnimationStart(animation)
        }
    }

}
