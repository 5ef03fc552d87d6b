/*
 * Lets each row of this RecyclerView slide left under a horizontal drag to uncover a menu, which
 * is the row's second child, and then settle open or closed on release. onInterceptTouchEvent
 * finds the row under a press and, during moves, decides whether the gesture is horizontal. Once
 * it is, onTouchEvent scrolls that row, and on release it starts the Scroller, which computeScroll
 * steps frame by frame. stateCallback gets false on a press over a row or a swipe start, and true
 * on other moves. It is called without a null check, so it must be set before touches arrive. Rows
 * must be ViewGroups.
 */
package com.briberix.tianqi.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDeleteRecyclerView extends RecyclerView {
    public boolean swiping;
    public int swipedPosition;
    /**
     * Width of the row's second child when the row has exactly two children; -1 means the row
     * cannot be swiped.
     */
    public int menuWidth;
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public Scroller scroller;
    public ViewGroup swipedItem;
    /**
     * startX and startY keep the press point for the slop test. downX is moved on each drag step,
     * so every scroll uses only the newest delta.
     */
    public float startX, startY;
    public float downX;
    public boolean itemWasOpen = false;
    public Rect hitRect;
    public SwipeStateCallback stateCallback;

    public SwipeDeleteRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeDeleteRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDeleteRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Clears the tracker, returns it to its pool and nulls the field, so the next event obtains a
     * fresh one.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // The scroller is aborted on each press before swipedItem can change, so a running
        // animation always moves the row it started on.
        if (scroller.computeScrollOffset()) {
            swipedItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                startX = x;
                startY = y;
                if (hitRect == null) {
                    hitRect = new Rect();
                }
                int childCount = getChildCount();
                swipedPosition = -1;
                // Scanning from the last child lets the topmost one win where hit rects overlap.
                for (int i = childCount - 1; i >= 0; i--) {
                    View child = getChildAt(i);
                    //跳过不可见的itemView
                    if (child.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    child.getHitRect(hitRect);
                    if (hitRect.contains(x, y)) {
                        swipedPosition = i;
                        break;
                    }
                }
                if (swipedPosition != -1) {
                    stateCallback.onSwipeStateChanged(false);
                    ViewGroup preSwipedItem = swipedItem;
                    swipedItem = (ViewGroup) getChildAt(swipedPosition);
                    // True only when the same row is pressed again while still scrolled open; a
                    // later non-horizontal move then skips the true callback.
                    itemWasOpen = swipedItem == preSwipedItem && swipedItem.getScrollX() != 0;
                    //点击另外一个itemView收起当前的
                    if (preSwipedItem != null && swipedItem != preSwipedItem && preSwipedItem.getScrollX() != 0) {
                        preSwipedItem.scrollTo(0, 0);
                        // Intercepting here claims the gesture, so this press only closes the
                        // other row and does not reach the children.
                        return true;
                    }
                    if (swipedItem.getChildCount() != 2) {
                        menuWidth = -1;
                    } else {
                        menuWidth = swipedItem.getChildAt(1).getWidth();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give pixels per second; a horizontal speed over 600 px/s that
                // beats the vertical speed counts as a swipe even before the finger passes the
                // slop.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                //左右滑动速度大于竖直上下滑动速度判定为用户想左右滑动
                if ((Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    swiping = true;
                    stateCallback.onSwipeStateChanged(false);
                    return true;

                }
                // A horizontal distance of at least touchSlop that exceeds the vertical one also
                // starts a swipe: with a slop of 16, moving 20 px across and 5 px down qualifies.
                if (Math.abs(x - startX) >= touchSlop && Math.abs(x - startX) > Math.abs(y - startY)) {
                    swiping = true;
                    stateCallback.onSwipeStateChanged(false);
                    return true;
                }
                if (!itemWasOpen) {
                    stateCallback.onSwipeStateChanged(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //用户想左右滑动而且按下位置有itemView
        if (swiping && swipedPosition != -1) {
            float eventX = event.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth != -1) {
                        float dx = downX - eventX;
                        //itemView滑动的距离不能大于Menu的宽度，不能拉出界面
                        if (swipedItem.getScrollX() + dx <= menuWidth && swipedItem.getScrollX() + dx > 0) {
                            // A step is applied only if the result stays within (0, menuWidth],
                            // and otherwise it is dropped whole. For example, menuWidth 200,
                            // scrollX 150 and dx 70 give 220, so the row stays put while downX
                            // still advances.
                            swipedItem.scrollBy((int) (dx), 0);
                        }
                        downX = eventX;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (menuWidth != -1) {
                        int scrollX = swipedItem.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        //滑动速度足够快就滑倒展开或者不展开状态
                        //否则，滑过一半展开menu
                        if (velocityTracker.getXVelocity() < -600) {
                            // A leftward fling opens fully, with the time taken as distance over
                            // speed: menuWidth 200, scrollX 80 and speed -1200 give 120 / -1200 *
                            // 1000 = -100, which becomes 100 ms after Math.abs.
                            int time = (int) (Math.abs(menuWidth - scrollX) / velocityTracker.getXVelocity() * 1000);
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(time));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            // A rightward fling closes the row; this branch and the slow branches
                            // spend 1 ms per pixel moved.
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // On a slow release, less than half the menu width closes the row and
                            // anything more opens it: with menuWidth 200, scrollX 99 closes and
                            // 100 opens.
                            if (scrollX < menuWidth / 2) {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
                            }
                        }
                        invalidate();
                    }
                    menuWidth = -1;
                    swiping = false;
                    swipedPosition = -1;
                    recycleVelocityTracker();
                    break;
            }
            return true;
        }
        //否则收起已展开的itemView
        else {
            if (swipedItem != null && swipedItem.getScrollX() != 0) {
                // Any touch not handled as a swipe snaps an open row shut with no animation.
                swipedItem.scrollTo(0, 0);
            }
            recycleVelocityTracker();
            return super.onTouchEvent(event);
        }
    }

    public void setStateCallback(SwipeStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public interface SwipeStateCallback {
        void onSwipeStateChanged(boolean enabled);
    }

}
