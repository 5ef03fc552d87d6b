/*
 * Gives a touched view a shrink-while-pressed effect and turns the release of the press into a
 * click.
 */
package app.util;

import app.core.AdSizeUtils;

import android.view.MotionEvent;
import android.view.View;

public class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The parent is told not to intercept the rest of the gesture, so a scrolling container
        // keeps delivering it to this view.
        view.getParent().requestDisallowInterceptTouchEvent(true);

        int action = event.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // Shrink the view slightly while pressed
                AdSizeUtils.scaleView(view, 0.9f, 0.9f, 100);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AdSizeUtils.scaleView(view, 1.0f, 1.0f, 100);
                // This runs on ACTION_CANCEL as well as ACTION_UP, so a cancelled press also fires
                // the view's click handling.
                view.performClick();
                return true;
        }

        // Other actions, such as ACTION_MOVE, return false and are left unconsumed.
        return false;
    }
}
