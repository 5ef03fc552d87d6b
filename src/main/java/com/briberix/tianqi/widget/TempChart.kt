/*
 * Draws one day's column of a temperature chart: a high dot and a low dot on a shared vertical
 * scale, a label for each, and half-lines toward the neighbouring days. The owner sets maxTemp,
 * tempRange, tempHigh, tempLow, the labels, labelWidth and the dayOne and dayTwo beans. onMeasure
 * turns tempRange into pixelsPerDegree, and onDraw maps each temperature to a y offset measured
 * down from maxTemp. Each line runs from this day's dot to the column edge at the midpoint height
 * between the two days, so adjacent columns placed side by side meet at their shared edge.
 */
package com.briberix.tianqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import app.core.ScanDataReader
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTWeatherBean

class TempChart : View {

    // Temperatures, labels and neighbouring days are assigned by the owner before drawing
    var tempRange= 0
    private var pixelsPerDegree  = 0f
    private var centerX       = 0f
    private var viewHeight    = 0f
    private var padding = ScanDataReader.dpToPx(8f)
    private var textHeight = 0
    /**
     * Declared after textHeight so the value this apply block writes is not reset by a later
     * initializer; 12 sp is converted to px and rounded by adding 0.5 before truncating.
     */
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = (12 * context.resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        color = resources.getColor(R.color.color_FF666666)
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
    var labelWidth = 0       // Width used to center the labels on the point
    private val dotRadius = ScanDataReader.dpToPx(3f).toFloat()
    var tempLow = 0
    var tempHigh = 0
    var highLabel = ""
    var lowLabel = ""
    private var   chartHeight: Int = 0
    var maxTemp: Int = 0
    var dayOne: QTWeatherBean.MonthDTO? = null
    var dayTwo: QTWeatherBean.MonthDTO? = null



    /**
     * Returns the (high, low) y for a neighbouring day, reading tem1 as its high and tem2 as its
     * low, using the same formula onDraw uses for this day.
     */
    private fun computeYPair(forecast: QTWeatherBean.MonthDTO): Pair<Int, Int> {
        val highY = (maxTemp - forecast.tem1.toInt()) * pixelsPerDegree + padding + textHeight
        val lowY = (maxTemp - forecast.tem2.toInt()) * pixelsPerDegree + padding + textHeight
        return Pair(highY.toInt(), lowY.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After this translate, x 0 is the column's center, -centerX is its left edge and centerX
        // is its right edge.
        canvas.translate(centerX, 0f)
        // Example: maxTemp 30, tempHigh 26 and 8 px per degree give 32 px plus padding and one
        // text row; a day at maxTemp sits at padding + textHeight, the top of the plot area.
        val highY = ((maxTemp - tempHigh) * pixelsPerDegree + padding + textHeight).toInt()
        val lowY  = ((maxTemp - tempLow)  * pixelsPerDegree + padding + textHeight).toInt()

        canvas.drawCircle(0f, highY.toFloat(), dotRadius, highPaint)
        canvas.drawCircle(0f, lowY.toFloat(), dotRadius, lowPaint)

        // The high label sits above its dot, raised by twice the font's bottom metric; the low
        // label's baseline is one text height below its dot, so both fall in the text rows
        // reserved in onMeasure.
        canvas.drawText(highLabel, (-labelWidth / 2).toFloat(), highY.toFloat() - textPaint.fontMetrics.bottom * 2, textPaint)
        canvas.drawText(lowLabel, (-labelWidth / 2).toFloat(), lowY.toFloat() + textHeight, textPaint)


        // Day one temp lines
        if (dayOne != null) {
            val dayOneY = computeYPair(dayOne!!)
            // dayOne is the day to the left: with highY 100 and its high at 120, the line ends at
            // y 110 on the left edge.
            val rightY = (highY + dayOneY.first) / 2f
            canvas.drawLine(-centerX, rightY, 0f, highY.toFloat(), highPaint)
            val leftY = (lowY + dayOneY.second) / 2f
            canvas.drawLine(-centerX, leftY, 0f, lowY.toFloat(), lowPaint)
        }

        // Day two temp lines
        if (dayTwo != null) {
            // dayTwo is the day to the right, and its lines mirror the dayOne case toward the
            // right edge.
            val dayTwoY = computeYPair(dayTwo!!)
            val leftY = (highY + dayTwoY.first) / 2f
            canvas.drawLine(0f, highY.toFloat(), centerX, leftY, highPaint)
            val rightY = (lowY + dayTwoY.second) / 2f
            canvas.drawLine(0f, lowY.toFloat(), centerX, rightY, lowPaint)
        }
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        centerX    = measuredWidth / 2f
        viewHeight = measuredHeight.toFloat()
        // One text row is reserved above and one below the plot for the labels, plus padding on
        // each side.
        chartHeight = viewHeight.toInt() - padding * 2 - textHeight * 2
        // tempRange must be assigned before measuring. With 128 px and a range of 16, the scale is
        // 8 px per degree; a range of 0 (every day at one temperature) is taken as 1.
        pixelsPerDegree = chartHeight.toFloat() / maxOf(tempRange, 1)
    }



}
