/*
 * Lets this RelativeLayout draw a translucent circle centred on its top-left corner, above its
 * children. Every constructor prepares the paint. getShimmerAnimation builds one AnimatorSet and
 * caches it. Its four listeners are inner classes that share the outer fields: they drive radius
 * and the paint's alpha and invalidate on each radius step. The circle shows only once started is
 * true, and only RadiusResetListener sets that, on the radius animator's first repeat.
 */
package com.briberix.tianqi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

public class ShimmerLayout extends RelativeLayout {
    public Paint ripplePaint;
    /**
     * Current circle radius, written by the radius animator and put back to 0 on each repeat.
     */
    public int radius = 0;

    public AnimatorSet animatorSet;
    public boolean started = false;

    /**
     * This constructor calls initPaint, so ripplePaint is set up and the view draws.
     */
    public ShimmerLayout(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setWillNotDraw(false);
        ripplePaint.setColor(Color.WHITE);
        // 128 is the same alpha that the alpha animator starts from and that AlphaResetListener
        // restores.
        ripplePaint.setAlpha(128);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the circle over them; since it is centred at (0, 0),
        // only its lower-right quarter falls inside the view.
        super.dispatchDraw(canvas);

        //绘制波纹
        if (started) {
            canvas.save();
            canvas.drawCircle(0, 0, radius, ripplePaint);
            canvas.restore();
        }
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Lazily builds the ripple animation set (radius and alpha animated together).
     */
    @SuppressLint("WrongConstant")
    private AnimatorSet getShimmerAnimation() {
        if (animatorSet != null) {
            return animatorSet;
        }

        // Runs from the radius held when the set is first built down to 0 over 900 ms, restarting
        // without end.
        final ValueAnimator radiusAnimation = ValueAnimator.ofInt(radius, 0);
        radiusAnimation.setDuration(900);
        radiusAnimation.setRepeatMode(ValueAnimator.RESTART);
        radiusAnimation.setRepeatCount(ValueAnimator.INFINITE);
        radiusAnimation.setInterpolator(new LinearInterpolator());
        radiusAnimation.addUpdateListener(new RadiusUpdateListener());
        radiusAnimation.addListener(new RadiusResetListener());

        // Alpha fades linearly from 128 to 30 in step with the radius; halfway, at 450 ms, it is
        // 79.
        final ValueAnimator alphaAnimation = ValueAnimator.ofInt(128, 30);
        alphaAnimation.setDuration(900);
        alphaAnimation.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.addUpdateListener(new AlphaUpdateListener());
        alphaAnimation.addListener(new AlphaResetListener());

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(radiusAnimation, alphaAnimation);
        // Setting the set's duration also sets it on both child animators, so they stay aligned at
        // 900 ms.
        animatorSet.setDuration(900);

        return animatorSet;
    }

    public void setRippleColor(int color) {
        // Paint.setColor replaces the alpha too, so the colour's own alpha applies until the alpha
        // animator next updates.
        ripplePaint.setColor(color);
    }


    public class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            radius = (Integer) animation.getAnimatedValue();
            invalidate();
        }

    }

    public class RadiusResetListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationRepeat(Animator animation) {
            radius = 0;
            started = true;
        }

    }

    public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ripplePaint.setAlpha((Integer) animation.getAnimatedValue());
        }

    }

    public class AlphaResetListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationRepeat(Animator animation) {
            ripplePaint.setAlpha(128);
        }

    }

}
