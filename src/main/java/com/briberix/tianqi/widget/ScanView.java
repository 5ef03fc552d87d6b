/*
 * Draws a dial of three concentric circles and a centred cross. While scanning is true it adds a
 * shaded half-disc wedge with a gradient rim and a line from the left edge to the centre.
 * onSizeChanged records the size, builds arcRect and gives fillPaint and arcPaint their sweep
 * gradients, and onDraw depends on all of these existing first.
 */
package com.briberix.tianqi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.briberix.tianqi.R;

public class ScanView extends View {
    public float width;
    public float height;
    public Paint circlePaint;
    public Paint fillPaint;
    public Paint arcPaint;
    public Paint linePaint;
    public boolean scanning = false;
    public RectF arcRect;

    public ScanView(Context context) {
        super(context);
        initPaints();
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        this.circlePaint = new Paint();
        this.circlePaint.setStrokeWidth(2);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setColor(this.getResources().getColor(R.color.colorFFFF));

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);

        this.arcPaint = new Paint();
        this.arcPaint.setStrokeWidth(4);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setColor(this.getResources().getColor(R.color.colorFFFF));

        this.linePaint = new Paint();
        this.linePaint.setStrokeWidth(4);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(this.getResources().getColor(R.color.colorFFFF));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("ScanView", "onDraw()");
        // Radii are a sixth, a third and a half of the width inside the horizontal padding: width
        // 600 with 30 px padding on each side gives 90, 180 and 270, so the outer circle touches
        // the padding edges.
        canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, (this.width - this.getPaddingLeft() - this.getPaddingRight()) / 6.0f, this.circlePaint);
        canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, (this.width - this.getPaddingLeft() - this.getPaddingRight()) / 3.0f, this.circlePaint);
        canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, (this.width - this.getPaddingLeft() - this.getPaddingRight()) / 2.0f, this.circlePaint);
        canvas.drawLine(this.getPaddingLeft(), this.height / 2.0f, this.width - this.getPaddingRight(), this.height / 2.0f, this.circlePaint);
        canvas.drawLine(this.width / 2.0f, this.getPaddingTop(), this.width / 2.0f, this.height - this.getPaddingBottom(), this.circlePaint);
        if (this.scanning) {
            canvas.concat((Matrix) null);
            // Angles start at 3 o'clock and run clockwise, so 0 to 180 degrees covers the lower
            // half. useCenter true fills a wedge closed at the centre, while the false call below
            // strokes only the curved rim.
            canvas.drawArc(arcRect, 0, 180, true, fillPaint);
            canvas.drawArc(arcRect, 0, 180, false, arcPaint);
            // The line lies along the 180-degree edge of the wedge and ends at the centre.
            canvas.drawLine(this.getPaddingLeft() - 2, this.height / 2.0f, this.width / 2.0f, this.height / 2.0f, this.linePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = this.getHeight();
        this.width = this.getWidth();
        // arcRect spans the padded area, so when its width and height differ the arcs become
        // half-ellipses.
        arcRect = new RectF(this.getPaddingLeft(), this.getPaddingTop(), this.width - this.getPaddingRight(), this.height - this.getPaddingBottom());
        // Transparent up to 30% of the sweep and solid at 50%, the sweep line at 180 degrees, so the
        // fifth of the circle trailing that line in the drawn wedge shows colour.
        SweepGradient sweepGradient = new SweepGradient(this.width / 2.0f, this.height / 2.0f, new int[]{0x00000000, this.getResources().getColor(R.color.colorFFFF)}, new float[]{0.300000f, 0.500000f});
        this.fillPaint.setShader(sweepGradient);
        // Two colours with no positions run from transparent at 0 degrees to solid at 360, so
        // across the drawn 0 to 180 degree rim the colour only reaches the midpoint blend.
        SweepGradient arcGradient = new SweepGradient(this.width / 2.0f, this.height / 2.0f, 0x00000000, this.getResources().getColor(R.color.colorFFFF));
        this.arcPaint.setShader(arcGradient);
        Log.i("wang", String.format("width:%s, height:%s", this.width, this.height));
    }

}
