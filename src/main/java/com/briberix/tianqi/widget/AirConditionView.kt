/*
 * Draws an air-quality gauge: a white 300-degree ring with a colored arc of mAngle degrees over
 * it, "0" and "500" labels at the ring's two bottom ends, a condition text above the center and
 * the AQI number below it. onMeasure works out the ring radius, label offsets and text baselines
 * from the measured size and the font metrics. onDraw then moves the origin to the ring's center,
 * so every stored position is relative to that center.
 */
package com.briberix.tianqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import app.common.ext.dp
import app.common.ext.sp
import com.briberix.tianqi.R

class AirConditionView : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Ring bounds in center-relative coordinates, rebuilt on each measure.
     */
    var bound = RectF()

    val bgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#ffffff")
            // Sets the shared mStrokeWidth as a side effect, so its value depends on whether this
            // paint or progressPaint has been created yet.
            mStrokeWidth = dp(5F)
            strokeWidth = mStrokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = resources.getColor(R.color.color_air_leaf_1)
            mStrokeWidth = dp(5F)
            strokeWidth = mStrokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    val rangePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#ffffff")
            textSize = sp(13f)
        }
    }

    val numPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#ffffff")
            textSize = sp(28f)
        }
    }

    var mWidth = 0
    /**
     * Stays 0 until bgPaint or progressPaint is first used; onMeasure insets bound by half of it.
     */
    var mStrokeWidth = 0
    var mAngle = 0F
    var mCondition = ""
    var mAqi = 0
    var x0 = 0F
    var x500 = 0F
    var textX = 0F
    var numX = 0F
    var numY = 0F
    var textY = 0F

    var bottomOffset = 0F
    var centerY = 0F

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(mWidth / 2F, centerY)
        canvas.drawText("0", x0, centerY + bottomOffset, rangePaint)
        canvas.drawText("500", x500, centerY + bottomOffset, rangePaint)

        // Android measures 120 degrees clockwise from three o'clock, which is lower left, so a
        // 300-degree sweep ends at 60 degrees and leaves a 60-degree gap at the bottom.
        canvas.drawArc(bound, 120F, 300F, false, bgPaint)
        if (mAngle != 0F) {
            canvas.drawArc(bound, 120F, mAngle, false, progressPaint)
        }
        if (mCondition.isNotEmpty()) {
            canvas.drawText(mCondition, textX, textY, rangePaint)
        }
        // An mAqi of 0 draws no number at all, just as an mAngle of 0 draws no colored arc.
        if (mAqi != 0) {
            canvas.drawText(mAqi.toString(), numX, numY, numPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth

        // Half the label line height, reserved under the ring for the range labels.
        bottomOffset = (rangePaint.fontMetrics.bottom - rangePaint.fontMetrics.top) * 0.5F

        // Example: height 300 and bottomOffset 20 give r 140 and centerY 140, so the range labels
        // drawn at centerY + bottomOffset land on y 300, the bottom of the view.
        val r = (measuredHeight - bottomOffset) / 2

        centerY = r
        bound.apply {
            left = -r + mStrokeWidth / 2
            top = -r + mStrokeWidth / 2
            right = r - mStrokeWidth / 2
            bottom = r - mStrokeWidth / 2
        }

        numY = (numPaint.fontMetrics.run {
            descent - ascent
        }) / 2

        // Negative, so the condition text's baseline sits one line height above the ring center.
        textY = -(rangePaint.fontMetrics.run {
            descent - ascent
        })

        // Centers each label under a point halfway from the center to the ring's left or right
        // edge.
        x0 = bound.left / 2 - rangePaint.measureText("0") / 2
        x500 = bound.right / 2 - rangePaint.measureText("500") / 2
    }
}
