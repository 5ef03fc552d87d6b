/*
 * Blocks swipe paging on this ViewPager until setSlide(true). While blocked it never intercepts,
 * so children still get touches, and it consumes its own touch events without acting on them,
 * leaving page changes to code.
 */
package com.briberix.tianqi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止 ViewPager 滑动
 */
public class NoScrollViewPager extends ViewPager {

    public boolean slideEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (slideEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (slideEnabled) {
            return super.onTouchEvent(motionEvent);
        } else {
            // Returning true claims the event, so it is not passed on to the parent.
            return true;
        }
    }

    public void setSlide(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

}
