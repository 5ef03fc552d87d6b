/*
 * Draws a pulsing marker: a filled center dot with rings that grow from minRadius to maxRadius
 * while fading out. setWaveStart(true) adds the first Wave. Each Wave owns an ObjectAnimator that
 * drives its percent from 0 to 1 over waveDuration, and its percent setter adds the next Wave once
 * spawnDelay's share of the run has passed, so rings keep chaining while waveRunning is true. The
 * shared waves list is read by onDraw and changed by setWaveStart, by the percent setters and by
 * each animator's end callback. Stopping clears waveRunning so no new rings spawn and cancels the
 * running ones; once the list empties, nothing is drawn.
 */
package com.briberix.tianqi.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.core.base.util.LocationRecorder
import com.briberix.tianqi.R
import com.briberix.tianqi.R.styleable
import kotlin.math.min

class WaveView : View {

    private var minRadius             = 0// The resting size of the main dot (Radius)
    private var maxRadius             = 0// Expands out to this on wave (Radius)
    private var strokeWidth           = 0// Stroke width of ring
    private var waveColor             = 0 // The color used for the main dot and expanding rings
    private var waveDuration          = 0 // Speed of each ring
    private var spawnDelay            = 0 // Delay between ring spawns
    private var waveRunning           = false
    private val paint = Paint()
    private var waves : MutableList<Wave> = mutableListOf()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // These defaults are overwritten by the styled attributes read below, which fall back to
        // their own default values.
        waveColor = ContextCompat.getColor(getContext(), R.color.color_897EFF)
        minRadius = LocationRecorder.toPx(getContext(), 4F)
        maxRadius = LocationRecorder.toPx(getContext(), 14F)
        spawnDelay = 500
        waveDuration = 1500
        strokeWidth = LocationRecorder.toPx(getContext(), 1F)

        val typedArray = context.obtainStyledAttributes(attrs, styleable.WaveViewTwo, defStyleAttr, 0)
        // Attributes are read through their styleable.WaveViewTwo indices.
        waveColor = typedArray.getColor(styleable.WaveViewTwo_wave_color, ContextCompat.getColor(context, R.color.colorFFFF))
        // getDimension returns pixels, so a dp value set in XML arrives already converted, and the
        // fallbacks 4, 14 and 1 are taken as pixel values.
        minRadius = typedArray.getDimension(styleable.WaveViewTwo_wave_minRadius, 4F).toInt()
        maxRadius = typedArray.getDimension(styleable.WaveViewTwo_wave_maxRadius, 14F).toInt()
        strokeWidth = typedArray.getDimension(styleable.WaveViewTwo_wave_stroke, 1F).toInt()
        spawnDelay = typedArray.getInt(styleable.WaveViewTwo_wave_delay, 500) // 500
        waveDuration = typedArray.getInt(styleable.WaveViewTwo_wave_duration, 1500) // 1500

        // Setup main and wave paint color
        paint.color = waveColor

        typedArray.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw waves
        for (wave in waves) {
            // Example: at percent 0.5 with radii 4 and 14, the ring has radius 9 and alpha 127; at
            // percent 1 it is fully transparent.
            paint.alpha = ((1 - wave.percent) * 255).toInt()
            paint.strokeWidth = strokeWidth.toFloat()
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                minRadius + (maxRadius - minRadius) * wave.percent,
                paint
            )
        }

        // Draw main dot
        if (waves.size > 0) {
            paint.alpha = 255
            paint.style = Paint.Style.FILL
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), minRadius.toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Keep the max radius within the view bounds
        val viewRadius = (min(w, h) / 2.0f).toInt()
        if (viewRadius < maxRadius) {
            maxRadius = viewRadius
        }
    }

    // Set the running state of the wave view
    fun setWaveStart(startWave: Boolean) {
        if (startWave) {
            // A second start while already running is ignored, so only one spawn chain exists.
            if (!waveRunning) {
                waveRunning = true
                waves.add(Wave())
            }
        } else {
            waveRunning = false
            // Iterates a copy because cancel triggers onAnimationEnd, which removes the wave from
            // waves.
            for (wave in waves.toList()) {
                wave.animator.cancel()
            }
            // Redraws so that, once the list is empty, the dot and rings disappear.
            invalidate()
        }
    }

    inner class Wave {

        val animator: ObjectAnimator
        private var spawned = false


        var percent = 0f
            @Keep
            set(value) {
                field = value
                // Wave started, add another, but only do this once
                if (waveRunning) {
                    // With a 500 ms delay and a 1500 ms duration, the threshold is 1/3, so a new
                    // ring starts about every 500 ms and up to three overlap; spawned stops a
                    // repeat on later frames.
                    if (value >= spawnDelay.toFloat() / waveDuration && !spawned) {
                        waves.add(Wave())
                        spawned = true
                    }
                }
                this@WaveView.invalidate()
            }

        init {
            // The animator starts inside init, so each Wave begins animating as soon as it is
            // created.
            animator = ObjectAnimator.ofFloat(this, "percent", 0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = waveDuration.toLong()
            animator.start()
            // The listener is attached right after start() and still receives the end event,
            // including after cancel.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Finished or cancelled waves are removed from the list.
                    waves.remove(this@Wave)
                }
            })
        }
    }

}
