/*
 * Draws a half-circle arc over a horizon line, with rise and set labels and times below it and a
 * sun or moon bitmap that turns along the arc to show how far the current time lies between rise
 * and set. The constructor reads the attributes and builds the paints and the icon. onMeasure
 * fixes the centre, arc bounds, the icon's start point and the view height. setTimes turns the
 * three "HH:mm" strings into a progress fraction and animates sunAngle from 0 to 180 times that
 * fraction; each frame invalidates, so onDraw rotates the icon about the middle of the horizon.
 * setTimes must set sunsetHour before calling computeDurationMinutes, which reads it.
 */
package com.briberix.tianqi.widget.skyview;

import app.core.ScanDataReader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.briberix.tianqi.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SunView extends View {

    public Context context;
    public Paint arcPaint;
    public Paint horizonPaint;
    public Paint backgroundPaint;
    public int topPadding;
    public int textColor, accentColor;
    public Paint accentTextPaint, timeTextPaint;
    public float textSize;
    public RectF arcBounds = new RectF();
    public int centerX;
    public int radius;
    public int labelOffset;

    public int iconSize;
    public Paint iconPaint;
    public float iconX, iconY;
    public Bitmap iconBitmap;
    public boolean isSun = true;
    public String sunriseTime;
    public String sunsetTime;
    public String currentTime;
    public float sunProgress;
    public float sunAngle = 0f;
    public float dayMinutes;
    public float passedMinutes;
    //日落时间的小时数（月亮跨天时加24）
    public float sunsetHour;

    /**
     * 1.获取时间的小时分钟数
     * 2.计算日出到日落的总分钟数
     * 3.计算日出到当前时间已经过去的分钟数
     * 4.已经过去的时间 / 总分钟数 = 当前的时间进度
     * 5.时间进度 * 180 = 半圈中的角度
     *
     * @param sunriseTime 日出时间
     * @param sunsetTime  日落时间
     * @param currentTime 当前时间
     */
    public void setTimes(String sunriseTime, String sunsetTime, String currentTime) {
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.currentTime = currentTime;

        String[] s_time = currentTime.split(":");
        String[] sr_time = this.sunriseTime.split(":");
        String[] ss_time = this.sunsetTime.split(":");
        float currentHour = Float.parseFloat(s_time[0]);
        float currentMinute = Float.parseFloat(s_time[1]);
        float fSunriseHour = Float.parseFloat(sr_time[0]);
        sunsetHour = Float.parseFloat(ss_time[0]);
        // A moon that sets at an earlier hour than it rises sets the next day, so the set hour is
        // moved past midnight: rise 18:00 and set 06:00 give sunsetHour 30.
        if (!isSun && sunsetHour < fSunriseHour) {
            sunsetHour = sunsetHour + 24;
        }
        float fSunsetMinute = Float.parseFloat(ss_time[1]);
        // For the sun, a current time at or after sunset is replaced by the sunset time, so the
        // progress stops at 1.0 instead of running past the right end of the arc.
        if (isSun) {
            if (currentHour > sunsetHour) {
                this.currentTime = sunsetTime;
            } else if (currentHour == sunsetHour && currentMinute >= fSunsetMinute) {
                this.currentTime = sunsetTime;
            }
        }
        //一天总分钟数
        dayMinutes = computeDurationMinutes(this.sunriseTime, this.sunsetTime, false);
        //已经过去的分钟数
        passedMinutes = computeDurationMinutes(this.sunriseTime, this.currentTime, true);
        // The ratio is rounded to two decimals with a Locale.US format so the separator is always
        // '.', which Float.parseFloat needs. A zero total leaves "0.00" and skips the division.
        // For example, 352.5 of 705 minutes gives 0.50 and an end angle of 90.
        String decimal = "0.00";
        if (dayMinutes != 0) {
            DecimalFormat df = new DecimalFormat(decimal, DecimalFormatSymbols.getInstance(Locale.US));
            decimal = df.format(passedMinutes / dayMinutes);
        }
        //日出到现在的进度
        sunProgress = Float.parseFloat(decimal);
        // A new animator starts on every call, always from angle 0, so each update replays the
        // icon's climb from the left end of the arc.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 180 * sunProgress);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> {
            sunAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    //根据输入的时间来换算两个时间主件的分钟数
    public final float computeDurationMinutes(String startTime, String endTime, boolean isDayTime) {
        String startArray[] = startTime.split(":");
        String endTimeArray[] = endTime.split(":");
        float fStartHour = Float.parseFloat(startArray[0]);
        float fStartMinute = Float.parseFloat(startArray[1]);
        float fEndHour = Float.parseFloat(endTimeArray[0]);
        float fEndMinute = Float.parseFloat(endTimeArray[1]);
        // The moon's total span wraps past midnight, and so does a current time up to its next-day set.
        if (!isSun && fEndHour < fStartHour && (!isDayTime || (fEndHour + 24) * 60 + fEndMinute
                <= sunsetHour * 60 + Float.parseFloat(sunsetTime.split(":")[1]))) {
            // With a moon from 18:00 to 06:00, a current time of 02:00 passes the check because
            // 26*60 = 1560 <= 30*60 = 1800, so it becomes hour 26 and lies 480 minutes after
            // moonrise.
            fEndHour = fEndHour + 24;
        }
        // The sun, and the elapsed time of either body, return 0 unless start comes before end.
        // The moon's total span is only rejected when the start hour is at least a full day past
        // the end hour, which has already been shifted if needed.
        if (isSun) {
            if (fStartHour > fEndHour) {
                return 0;
            } else if (fStartHour == fEndHour && fStartMinute >= fEndMinute) {
                return 0;
            }
        } else if (isDayTime) {
            if (fStartHour > fEndHour) {
                return 0;
            } else if (fStartHour == fEndHour && fStartMinute >= fEndMinute) {
                return 0;
            }
        } else if (fStartHour >= fEndHour + 24) {
            return 0;
        }
        boolean isInputTime = true;
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || !startTime.contains(":") || !endTime.contains(":"))
            isInputTime = false;
        // These checks re-read the unshifted strings. A moon end hour of 06 is compared with a
        // sunsetHour of 30, so times past midnight pass the sunset check. The first check that
        // fails ends the chain, and any failure returns 0.
        String[] input_startArray = startTime.split(":");
        String[] input_endTimeArray = endTime.split(":");
        float fStartHour_input = Float.parseFloat(input_startArray[0]);
        float fStartMinute_input = Float.parseFloat(input_startArray[1]);
        float fEndHour_input = Float.parseFloat(input_endTimeArray[0]);
        float fEndMinute_input = Float.parseFloat(input_endTimeArray[1]);
        if (fStartHour_input < Float.parseFloat(sunriseTime.split(":")[0])) {
            isInputTime = false;
        } else if (fEndHour_input > sunsetHour) {
            isInputTime = false;
        } else if (fStartHour_input == Float.parseFloat(sunriseTime.split(":")[0]) && fStartMinute_input < Float.parseFloat(sunriseTime.split(":")[1])) {
            isInputTime = false;
        } else if (fStartHour_input == sunsetHour && fEndMinute_input > Float.parseFloat(sunsetTime.split(":")[1])) {
            isInputTime = false;
        } else if (fStartHour_input < 0) {
            isInputTime = false;
        } else if (fEndHour_input < 0) {
            isInputTime = false;
        } else if (fStartHour_input > 23) {
            isInputTime = false;
        } else if (fEndHour_input > 23) {
            isInputTime = false;
        } else if (fStartMinute_input < 0) {
            isInputTime = false;
        } else if (fEndMinute_input < 0) {
            isInputTime = false;
        } else if (fStartMinute_input > 60) {
            isInputTime = false;
        } else if (fEndMinute_input > 60) {
            isInputTime = false;
        }
        if (isInputTime) {
            // The result is the minutes left in the start hour, plus the whole hours in between,
            // plus the end minutes. It uses the shifted end hour: for a moon from 18:00 to 06:00
            // (hour 30), 60 + 11*60 + 0 = 720.
            return 60 - fStartMinute + (fEndHour - fStartHour - 1) * 60 + fEndMinute;
        }
        return 0;
    }

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        topPadding = ScanDataReader.dpToPx(12f);
        // The defaults 75 and 13 are raw pixels, not dp.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.briberix.tianqi.R.styleable.SunView);
        textColor = ta.getColor(R.styleable.SunView_sunArcColor,
                getContext().getResources().getColor(R.color.color_333333));
        accentColor = ta.getColor(R.styleable.SunView_sunLabelColor,
                getContext().getResources().getColor(R.color.colorAccent));
        radius = (int) ta.getDimension(R.styleable.SunView_sunArcRadius, 75);
        textSize = ta.getDimension(R.styleable.SunView_sunLabelSize, 13);
        // isSun picks the icon, the labels and whether times may wrap past midnight. setTimes
        // reads it, so the attribute's value applies to every later call.
        isSun = ta.getBoolean(R.styleable.SunView_sunShowSun, true);
        ta.recycle();
        accentTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentTextPaint.setColor(accentColor);
        accentTextPaint.setTextSize(textSize);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setColor(getResources().getColor(R.color.air_text_common_light));
        timeTextPaint.setTextSize(textSize);
        timeTextPaint.setTextAlign(Paint.Align.CENTER);
        horizonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizonPaint.setStyle(Paint.Style.STROKE);
        horizonPaint.setDither(true);
        horizonPaint.setStrokeWidth(2.0F);
        horizonPaint.setColor(this.context.getResources().getColor(R.color.color_999));
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(this.context.getResources().getColor(R.color.back_white));
        backgroundPaint.setStyle(Paint.Style.FILL);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setColor(this.context.getResources().getColor(R.color.attention_text_light));
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(3.0F);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(textColor);
        iconSize = ScanDataReader.dpToPx(18f);
        // The bitmap is chosen only here, so changing isSun afterwards does not swap the icon.
        if (isSun) {
            iconBitmap = ScanDataReader.loadScaledBitmap(getContext(), R.mipmap.icon_sun, iconSize, iconSize);
        } else {
            iconBitmap = ScanDataReader.loadScaledBitmap(getContext(), R.mipmap.icon_moon, iconSize, iconSize);
        }
        labelOffset = ScanDataReader.dpToPx(10f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //rect区域不变 绘制弧形图像
        canvas.drawArc(arcBounds, 180, 180, false, arcPaint);
        //绘制地平线
        canvas.drawLine(centerX - radius - labelOffset, (float) radius + topPadding,
                centerX + radius + labelOffset, (float) radius + topPadding, horizonPaint);
        String sunriseStr = "";
        String sunsetStr = "";
        String sunLabel = "";
        String sunsetLabel = "";

        // onDraw can run before setTimes. In that case the time strings are null and empty text is
        // drawn in their place.
        if (!TextUtils.isEmpty(sunriseTime)) {
            sunriseStr = sunriseTime;
        }
        if (!TextUtils.isEmpty(sunsetTime)) {
            sunsetStr = sunsetTime;
        }
        if (!isSun) {
            sunLabel = "月出";
            sunsetLabel = "月落";
        } else {
            sunLabel = "日出";
            sunsetLabel = "日落";
        }
        // Labels sit 8dp inside each end of the arc. The name row is 21dp below the horizon and
        // the time row 37dp below it.
        int dP8 = ScanDataReader.dpToPx(8f);
        canvas.drawText(sunLabel, centerX - radius + dP8,
                radius + ScanDataReader.dpToPx(21f) + topPadding, accentTextPaint);
        canvas.drawText(sunriseStr, centerX - radius + dP8,
                radius + ScanDataReader.dpToPx(37f) + topPadding, timeTextPaint);

        canvas.drawText(sunsetLabel, centerX + radius - dP8,
                radius + ScanDataReader.dpToPx(21f) + topPadding, accentTextPaint);
        canvas.drawText(sunsetStr, centerX + radius - dP8,
                radius + ScanDataReader.dpToPx(37f) + topPadding, timeTextPaint);
        // Only the icon is rotated, and save/restore keeps the rotation off later drawing. The
        // pivot is the horizon midpoint, and the icon starts at the arc's left end, so a clockwise
        // turn of 0 to 180 degrees carries it over the top to the right end.
        canvas.save();
        canvas.rotate(sunAngle, centerX, radius + topPadding);
        canvas.drawBitmap(iconBitmap, iconX, iconY, iconPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() >> 1;
        // Offsetting by half the 18dp icon size centres the icon horizontally on the arc's left
        // endpoint. iconY centres it vertically on the horizon line.
        iconX = centerX - radius - ScanDataReader.dpToPx(9f);
        iconY = radius + topPadding - (iconBitmap.getHeight() >> 1);
        // The bounds form a square of side 2*radius whose top is topPadding, so the upper half arc
        // drawn from 180 degrees ends exactly on the horizon at y = radius + topPadding.
        arcBounds.set(centerX - radius, topPadding, centerX + radius, topPadding + radius * 2);


        // The measured height is replaced. The view always takes the upper half circle plus 40dp
        // for the two text rows under the horizon.
        int height = radius + topPadding + ScanDataReader.dpToPx(40f);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
