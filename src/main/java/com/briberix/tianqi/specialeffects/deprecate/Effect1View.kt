/*
 * Draws a sun drawable that spins continuously and pulses in opacity. Each constructor builds and
 * starts one AnimatorSet holding two looping animators. The rotation animator writes rotation and
 * requests a redraw, while the alpha animator only writes alpha, which onDraw picks up on the next
 * rotation-driven frame. onMeasure derives the pivot and half-size from the width; detaching
 * cancels the set and reattaching restarts it.
 */
package com.briberix.tianqi.specialeffects.deprecate

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.briberix.tianqi.R

class Effect1View : View {

    lateinit var mSunDrawable: Drawable
    private var radius = 0
    private var rotation = 0.0f
    private var alpha = 0 // 0 - 255
    var animatorSet: AnimatorSet? = null
    private val center = PointF()

    constructor(context: Context): super(context){
        startSunAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        startSunAnimation()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        startSunAnimation()
    }

    fun startSunAnimation() {
        // Reloaded on each call, while the null check below keeps the animators from being built
        // twice.
        mSunDrawable = resources.getDrawable(R.mipmap.sun_icon)

        if (animatorSet == null) {
            val rotateAnim = ValueAnimator.ofFloat(0F, 360F).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 15000
                addUpdateListener { animation ->
                    rotation = animation.animatedValue as Float
                    invalidate()
                }
            }

            // Alpha runs from 10 to 255 and back, 5 s each way.
            val alphaAnim = ValueAnimator.ofInt(10, 255).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 5000
                addUpdateListener { animation ->
                    alpha = animation.animatedValue as Int
                }
            }

            animatorSet = AnimatorSet().apply {
                playTogether(rotateAnim, alphaAnim)
            }
            // Linear timing keeps the spin at a steady 24 degrees per second (360 over 15000 ms).
            animatorSet?.interpolator = LinearInterpolator()
            animatorSet?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Start the animators again if they were cancelled by an earlier detach.
        animatorSet?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Translating before rotating makes center the pivot, and bounds centered on the origin
        // put the sun's middle there.
        canvas.translate(center.x, center.y)
        canvas.rotate(rotation)
        // mutate stops the alpha change from reaching other drawables that share this one's state.
        mSunDrawable.mutate().alpha = alpha
        mSunDrawable.setBounds(-radius, -radius, radius, radius)
        mSunDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For a width of 400 px, center is (350, 75) and radius is 350, so the bounds span x 0 to
        // 700 and y -275 to 425.
        center.set(measuredWidth * 7 / 8.0f, measuredWidth * 3 / 16.0f)
        radius = measuredWidth * 7 / 8
        // Square view: height follows width
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
