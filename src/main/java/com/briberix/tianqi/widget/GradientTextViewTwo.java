/*
 * Sweeps a horizontal gradient of white stops, the last one partly transparent, across the view's
 * text, stepping it sideways and redrawing every 800 ms. The gradient, shader and matrix are built
 * once in onSizeChanged at the first nonzero measured width. Until then matrix is null and onDraw
 * draws plain text without scheduling another frame.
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

public class GradientTextViewTwo extends AppCompatTextView {
    public int width;

    public int offset;
    public LinearGradient gradient;
    public Paint paint;
    public Matrix matrix;


    public GradientTextViewTwo(Context context) {
        super(context);
    }

    public GradientTextViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null) {
            offset += (width / 5);
            if (offset > width * 2) {
                offset = -width;
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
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
                // With null positions the three colours spread evenly over 0..width, and CLAMP
                // extends the end colours past that span once the matrix shifts it.
                gradient = new LinearGradient(0, 0, width, 0,
                        new int[]{0xffffffff, 0xffffffff, 0x66ffffff},
                        null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                matrix = new Matrix();
            }
        }
    }
}
