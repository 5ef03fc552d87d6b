/*
 * Paints the view's text with a horizontal three-stop linear gradient that steps sideways across
 * the view and redraws every 800 ms. onSizeChanged builds the gradient, makes it the text paint's
 * shader and creates the matrix, once, at the first nonzero measured width. onDraw then shifts the
 * gradient through that matrix, and a non-null matrix is what switches the animation on.
 */
package com.briberix.tianqi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public int width;

    public int offset;
    public LinearGradient gradient;
    public Paint paint;
    public Matrix matrix;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null) {
            // Each frame moves the gradient by a fifth of the width and wraps once past twice the
            // width: for width 500 the offset runs 100, 200 … 1000, then 1100 becomes -500.
            offset += (width / 5);
            if (offset > width * 2) {
                offset = -width;
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            // Posting the next redraw from onDraw keeps the loop going with no separate timer,
            // since each draw schedules one follow-up.
            postInvalidateDelayed(800);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (width == 0) {
            width = getMeasuredWidth();
            if (width > 0) {
                paint = getPaint();
                gradient = new LinearGradient(0, 0, width, 0,
                        new int[]{0xff333333, 0xff333333, 0x66333333},
                        null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                matrix = new Matrix();
            }
        }
    }
}
