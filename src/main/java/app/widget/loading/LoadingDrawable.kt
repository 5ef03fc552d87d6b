/*
 * Draws a loading animation in which a sun turns about the point (radius, radius) and a still
 * cloud sits over it. onBoundsChange must run before drawing, because it sets the radius that
 * places and sizes both layers. start launches a main-thread coroutine loop that steps the angle
 * and invalidates the drawable. stop cancels that loop, and a later start begins a new one.
 */
package app.widget.loading

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 组合动画：太阳缓慢旋转 + 云朵静止叠加。
 */
class LoadingDrawable(private val sun: Drawable, private val cloud: Drawable) : Drawable(), Animatable {

    /**
     * Rotation in degrees. It goes up 4 per frame and wraps to 0.
     */
    private var angle = 0f
    private var scope: CoroutineScope? = null
    private var radius = 0

    override fun draw(canvas: Canvas) {
        canvas.save()
        // The sun and cloud bounds are centred on the origin, so this shift keeps them on the
        // canvas.
        canvas.translate(radius.toFloat(), radius.toFloat())
        canvas.save()
        canvas.rotate(angle)
        sun.draw(canvas)
        canvas.restore()
        cloud.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    /**
     * This is true only between start and stop, while the scope exists and has not been cancelled.
     */
    override fun isRunning(): Boolean = scope?.isActive == true

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // For a width of 100, radius is 40, so the shifted sun spans 0 to 80 on both axes.
        radius = 2 * (bounds.right - bounds.left) / 5
        sun.setBounds(-radius, -radius, radius, radius)
        // With radius 40, the cloud spans x from -40 to 60 and y from 0 to 60, which covers the
        // sun's lower half.
        cloud.setBounds(-radius, 0, radius * 3 / 2, radius * 3 / 2)
    }

    override fun start() {
        // Because of this null check, repeated start calls do not launch a second loop.
        if (scope == null) {
            scope = CoroutineScope(Job() + Dispatchers.Main).apply {
                launch {
                    while (isActive) {
                        // There are about 20 ms per 4° step, so one turn takes about 90 frames, or
                        // roughly 1.8 s.
                        withContext(Dispatchers.Default) { delay(20) }
                        angle += 4f
                        if (angle > 360) angle = 0f
                        invalidateSelf()
                    }
                }
            }
        }
    }

    override fun stop() {
        scope?.cancel()
        scope = null
    }
}
