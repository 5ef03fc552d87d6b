/*
 * Drives a swipe-refresh layout's progress from an Animation: each frame, applyTransformation
 * passes the interpolated time straight to the layout's setAnimationProgress.
 */
package app.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.briberix.tianqi.view.swiperefresh.MySwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final MySwipeRefreshLayout layout;

    public SwipeProgressAnimation(MySwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        layout.setAnimationProgress(interpolatedTime);
    }
}
