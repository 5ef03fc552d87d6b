/*
 * Draws a single marker at the horizontal center of the view, one padding plus one text height
 * from the top, with a label above it and one below. Its y depends on no temperature value,
 * because the scale factor is multiplied by zero. onMeasure still sets centerX and the scale, so
 * drawing relies on a measure pass having run first.
 */
package com.briberix.tianqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.core.ScanDataReader
import com.briberix.tianqi.R

class TempCharttwo : View {


    private var pixelsPerDegree  = 0f
    private var centerX       = 0f
    private var viewHeight    = 0f
    private var padding = ScanDataReader.dpToPx(8f)
    private var textHeight = 0
    /**
     * Declared after textHeight so the assignment in its apply block survives; 12 sp is rounded to
     * px the same way by adding 0.5 before truncating.
     */
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = (12 * context.resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        color = resources.getColor(R.color.white)
        textHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
    }
    private val maxLineWidth = ScanDataReader.dpToPx(2f)
    private var lowPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = maxLineWidth.toFloat()
        strokeCap = Paint.Cap.SQUARE
        color = Color.parseColor("#00A368")
    }
    private var highPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = maxLineWidth.toFloat()
        strokeCap = Paint.Cap.SQUARE
        color = Color.parseColor("#FF7200")
    }

    private val dotRadius = ScanDataReader.dpToPx(3f).toFloat()
    private var highLabel = ""
    private var lowLabel = ""
    private var   chartHeight: Int = 0



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(centerX, 0f)
        val highY = (0 * pixelsPerDegree + padding + textHeight).toInt()
        canvas.drawCircle(0f, highY.toFloat(), dotRadius, highPaint)
        // Both paints are drawn at the same point, and lowPaint is drawn second, so its color
        // covers the high one.
        canvas.drawCircle(0f, highY.toFloat(), dotRadius, lowPaint)
        // Labels start at x 0, the center after the translate, so their text runs to the right of
        // the marker.
        canvas.drawText(highLabel, 0f, highY.toFloat() - textPaint.fontMetrics.bottom * 2, textPaint)
        canvas.drawText(lowLabel, 0f, highY.toFloat() + textHeight, textPaint)
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        centerX    = measuredWidth / 2f
        viewHeight = measuredHeight.toFloat()
        chartHeight = viewHeight.toInt() - padding * 2 - textHeight * 2
        // With no temperature range, the scale is the full plot height, and it only enters onDraw
        // multiplied by zero.
        pixelsPerDegree = chartHeight.toFloat()
    }



}
