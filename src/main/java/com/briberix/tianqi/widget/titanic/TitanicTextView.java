/*
 * Fills the text glyphs with a moving wave pattern by setting a BitmapShader on the text paint and
 * shifting it every frame. updateWaveShader paints the current text colour and then the wave
 * drawable into a bitmap and installs it as the shader. onSizeChanged rebuilds it for the new
 * height and starts two looping animators that write the horizontal and vertical offsets. onDraw
 * turns those offsets into shaderMatrix before the normal text drawing. stop and detaching cancel
 * and drop the AnimatorSet, so a later start builds a fresh one.
 */
package com.briberix.tianqi.widget.titanic;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.briberix.tianqi.R;

public class TitanicTextView extends AppCompatTextView implements Animatable {

    //用于绘制波浪的Drawable
    public Drawable waveDrawable;
    //使用Shader将Drawable绘制到文本画笔上
    public BitmapShader waveShader;
    //波浪动画X方向上的偏移值
    public float waveOffsetX;
    //波浪动画Y方向上的偏移值
    public float waveOffsetY;
    //波浪在Y方向上的基准偏移
    public float waveBaseY;
    //控制波浪移动矩阵
    public Matrix shaderMatrix;
    //是否启用波浪着色
    public boolean sinking;
    //波浪动画
    public AnimatorSet animatorSet;

    public TitanicTextView(Context context) {
        super(context);
        initMatrix();
    }

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMatrix();
    }

    public TitanicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMatrix();
    }


    @Override
    public void setTextColor(ColorStateList colors) {
        // The text colour is baked into the shader bitmap as its background, so every colour
        // change rebuilds the shader.
        super.setTextColor(colors);
        updateWaveShader();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        updateWaveShader();
    }

    /**
     * 根据Drawable生成WaveShader
     */
    public final void updateWaveShader() {
        if (waveDrawable == null)
            waveDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wave_blue, null);
        final int viewWidth = waveDrawable.getIntrinsicWidth();
        final int viewHeight = waveDrawable.getIntrinsicHeight();
        // The bitmap has the drawable's intrinsic size. REPEAT tiles it sideways across the text,
        // and CLAMP stretches its top and bottom rows above and below it.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //以文字颜色作为底色
        canvas.drawColor(getCurrentTextColor());

        waveDrawable.setBounds(0, 0, viewWidth, viewHeight);
        waveDrawable.draw(canvas);
        waveShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        getPaint().setShader(waveShader);

        // Centres the wave bitmap vertically in the view, for example (100 - 40) / 2 = 30. Before
        // layout, getHeight() is 0, so the base is negative until onSizeChanged recomputes it.
        waveBaseY = (getHeight() - viewHeight) / 2;
    }


    public final void initMatrix() {
        shaderMatrix = new Matrix();
    }

    /**
     * 开始波浪动画 如果已经在播放则不改变
     */
    public void startWaveAnimation() {
        // The vertical range depends on the height, so nothing starts before measurement. Once an
        // AnimatorSet exists, later calls do nothing.
        final int h = getMeasuredHeight();
        if (h == 0) {
            return;
        }
        if (animatorSet == null) {
            setSinking(true);
            // X runs 0 to 200 each second and then jumps back to 0. Y swings from h/2 to -h/2 and
            // back over 10 seconds each way, for example 40 to -40 when h is 80.
            ValueAnimator waveXAnimator = ValueAnimator.ofInt(0, 200);
            waveXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            waveXAnimator.setDuration(1000);
            waveXAnimator.setStartDelay(0);
            waveXAnimator.addUpdateListener(animation -> {
                int val = (Integer) animation.getAnimatedValue();
                waveOffsetX = val;
                invalidate();
            });
            ValueAnimator waveYAnimator = ValueAnimator.ofInt(h / 2, -h / 2);
            waveYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            waveYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            waveYAnimator.setDuration(10000);
            waveYAnimator.setStartDelay(0);
            waveYAnimator.addUpdateListener(animation -> {
                int val = (Integer) animation.getAnimatedValue();
                waveOffsetY = val;
                invalidate();
            });
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(waveXAnimator, waveYAnimator);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
        }
    }

    @Override
    public boolean isRunning() {
        return animatorSet != null && animatorSet.isRunning();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // If the shader has been cleared, it is put back before drawing. The wave is drawn at
        // waveBaseY plus the animated offsets.
        if (sinking && waveShader != null) {
            if (getPaint().getShader() == null) {
                getPaint().setShader(waveShader);
            }
            shaderMatrix.setTranslate(waveOffsetX, waveOffsetY + waveBaseY);
            waveShader.setLocalMatrix(shaderMatrix);
        } else {
            // The shader is removed when sinking is off or none has been built yet, so the text
            // draws in its plain colour.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        //准备绘制shader
        updateWaveShader();
        //开始波浪动画
        startWaveAnimation();
    }

    @Override
    public void start() {
        startWaveAnimation();
    }

    @Override
    public void stop() {
        // stop leaves sinking true, so the shader stays on and the wave freezes at its last
        // offsets.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    public void setSinking(boolean sinking) {
        this.sinking = sinking;
    }
}
