/*
 * Draws a half-ring gauge: a background upper semicircle, an overlaid arc whose sweep is
 * progress/maxProgress of 180 degrees, tick dots along the ring's centre line, and a triangular
 * pointer over a hub at the ring's centre. The constructor copies XML attributes into the public
 * fields. onMeasure sizes the view from panelRadius and panelWidth, and onDraw recomputes all
 * geometry from the fields on every pass. Each setter changes one field and calls invalidate.
 */
package com.briberix.tianqi.widget.driverprogress;

import app.ui.helpers.ViewStringHelper;
import app.core.AdSizeUtils;
import app.widget.driver.progress.touch.DriverProgressTouchListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.briberix.tianqi.R;

public class DriverProgress extends View {

    //半径
    public int panelRadius = 150;
    //宽度
    public int panelWidth = 90;
    //密度
    public int panelDensity = 10;
    //底部刻度点 半径
    public int dotRadius = 3;
    //当前的进度
    public float progress = 50;
    /**
     * progress/maxProgress drives both the arc sweep and the pointer angle.
     */
    public float maxProgress = 100;

    //画笔
    public Paint paint;
    //指针半径
    public int indicatorRadius = 10;

    public Context context;

    public boolean touchEnabled = true;

    public DriverProgress(Context context) {
        this(context, null);
    }

    public DriverProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        // getIndexCount only covers attributes actually set, so the dp2px fallbacks are never
        // reached, and an absent attribute leaves its field initialiser as a raw pixel value.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DriverProgress, defStyleAttr, 0);
        int cnt = typedArray.getIndexCount();
        for (int i = 0; i < cnt; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.DriverProgress_dp_panelRadius) {
                panelRadius = typedArray.getDimensionPixelSize(attr, AdSizeUtils.dp2px(getContext(), panelRadius));
            } else if (attr == R.styleable.DriverProgress_dp_panelWidth) {
                panelWidth = typedArray.getDimensionPixelSize(attr, AdSizeUtils.dp2px(getContext(), panelWidth));
            } else if (attr == R.styleable.DriverProgress_dp_panelDensity) {
                panelDensity = typedArray.getInt(attr, 10);
            } else if (attr == R.styleable.DriverProgress_dp_dotRadius) {
                dotRadius = typedArray.getDimensionPixelSize(attr, AdSizeUtils.dp2px(getContext(), dotRadius));
            } else if (attr == R.styleable.DriverProgress_dp_progress) {
                progress = typedArray.getInt(attr, 50);
            } else if (attr == R.styleable.DriverProgress_dp_maxProgress) {
                maxProgress = typedArray.getInt(attr, 100);
            } else if (attr == R.styleable.DriverProgress_dp_indicatorRadius) {
                indicatorRadius = typedArray.getDimensionPixelOffset(attr, AdSizeUtils.dp2px(getContext(), indicatorRadius));
            } else if (attr == R.styleable.DriverProgress_dp_touchEnabled) {
                touchEnabled = typedArray.getBoolean(attr, true);
            }
        }
        typedArray.recycle();
        // The listener is attached once, from the attribute value, so changing touchEnabled
        // afterwards does not add or remove it here.
        if (touchEnabled) {
            setOnTouchListener(new DriverProgressTouchListener(this));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //未选满色彩
        paint.setColor(ContextCompat.getColor(context, R.color.panel_bottom_white));
        //画笔为空心边
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        //定义圆弧范围
        RectF oval = new RectF(panelWidth / 2, panelWidth / 2, panelRadius * 2 + panelWidth, panelRadius * 2 + panelWidth);
        //画笔宽度
        paint.setStrokeWidth(panelWidth);
        //画顶部圆弧面板
        canvas.drawArc(oval, 180, 180, false, paint);
        //刻度面板 进度颜色
        paint.setColor(ContextCompat.getColor(context, R.color.panel_progress_blue));
        //画等量刻度面板
        canvas.drawArc(oval, 180, (int) (progress / maxProgress * 180), false, paint);
        //画笔修改为白色
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dotRadius);

        // centerX and r reproduce the oval's centre and radius (R + 0.75W and R + W/4). centerY is
        // lifted by dotRadius, which the dot loop adds back.
        float centerX = panelRadius + 0.75f * panelWidth;
        float centerY = panelRadius + 0.75f * panelWidth - dotRadius;
        float r = panelRadius + panelWidth / 4;

        // This is integer division. Density 10 gives 18 degrees, while 7 gives 25, so the last dot
        // lands at 150 degrees.
        int sweep = 180 / panelDensity;

        float[] cordiX = new float[panelDensity];

        float[] cordiY = new float[panelDensity];

        // Starting at 1 and stopping before panelDensity skips both ends of the arc, so density 10
        // draws 9 dots, and index 0 of the arrays stays unused.
        for (int i = 1; i < panelDensity; i++) {
            cordiX[i] = (float) (r * (1 - Math.cos(sweep * i * Math.PI / (float) 180)) + panelWidth / 2);
            cordiY[i] = (float) (centerY - r * Math.sin(sweep * i * Math.PI / (float) 180) + dotRadius);
            canvas.drawCircle(cordiX[i], cordiY[i], dotRadius, paint);
        }
        paint.setColor(ContextCompat.getColor(context, R.color.panel_indicator_color));
        // This is the pointer's hub, at the same lifted centre.
        canvas.drawCircle(panelRadius + 0.75f * panelWidth, panelRadius + 0.75f * panelWidth - dotRadius, indicatorRadius, paint);
        //绘制指针
        float radian = (float) (progress / maxProgress * Math.PI);

        // The tip sits four indicator radii from the centre along that angle.
        float pointXCenter = (float) (centerX - indicatorRadius * 4 * Math.cos(radian));

        float pointYCenter = (float) (centerY - indicatorRadius * 4 * Math.sin(radian));
//        画三角
        Path path = new Path();
        // The first base corner is offset by indicatorRadius perpendicular to the pointer
        // direction, so the base crosses the hub.
        path.moveTo((float) (centerX - indicatorRadius * Math.sin(radian)), (float) (centerY + indicatorRadius * Math.cos(radian)));

        path.lineTo((float) ViewStringHelper.sinScaleOffset(radian, indicatorRadius, centerX), (float) (centerY - indicatorRadius * Math.cos(radian)));
        path.lineTo(pointXCenter, pointYCenter);
        path.close(); // 使这些点构成封闭的三角形
        canvas.drawPath(path, paint);
//        画白色圆
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        // indicatorRadius / 3 is integer division, so 10 gives 3.
        canvas.drawCircle(panelRadius + 0.75f * panelWidth, panelRadius + 0.75f * panelWidth - dotRadius, indicatorRadius / 3, paint);

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // AT_MOST and UNSPECIFIED both ignore the offered size. 2R + 1.5W matches the ring's
            // outer right edge, giving 435 for 150 and 90.
            width = (int) (panelRadius * 2 + getPaddingLeft() + panelWidth * 1.5f + getPaddingRight());
        }
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // R + W reaches from the ring's top to just past its centre, giving 240 against a
            // centre near 217.
            height = panelRadius + panelWidth + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }

    public void setPanelRadius(int panelRadius) {
        this.panelRadius = panelRadius;
        // invalidate only redraws. The measured size is recomputed only on a later layout pass.
        invalidate();
    }

    public void setPanelWidth(int panelWidth) {
        this.panelWidth = panelWidth;
        invalidate();
    }

    public void setPanelDensity(int panelDensity) {
        // Non-positive values are ignored because onDraw divides 180 by panelDensity and sizes
        // arrays with it.
        if (panelDensity > 0) {
            this.panelDensity = panelDensity;
            invalidate();
        }
    }

    public void setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
        invalidate();
    }

    public void setProgress(float progress) {
        // The value is stored as given, with no clamping, and onDraw uses it directly in the
        // ratio.
        this.progress = progress;
        invalidate();
    }
}
