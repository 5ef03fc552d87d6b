/*
 * Turns a touch on the dial into a progress value. On down or move, it measures the angle of the
 * touch around the dial's centre, worked out from the DriverProgress geometry fields. It then sets
 * progress to that angle's share of a half turn times maxProgress.
 */
package app.widget.driver.progress.touch;

import android.view.MotionEvent;
import android.view.View;

import com.briberix.tianqi.widget.driverprogress.DriverProgress;

/**
 * Drags the dial's pointer: the touch's angle around the dial centre, from the left end (0) to the
 * right end (max), sets the progress; touches below the centre stick to the nearer end.
 */
public class DriverProgressTouchListener implements View.OnTouchListener {
    public final DriverProgress progress;

    public DriverProgressTouchListener(DriverProgress progress) {
        this.progress = progress;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return action == MotionEvent.ACTION_UP;
        }
        DriverProgress p = progress;
        float centerX = p.panelRadius + 0.75f * p.panelWidth;
        float centerY = centerX - p.dotRadius;
        double dx = centerX - event.getX();
        double dy = centerY - event.getY();
        // Example: a touch straight above the centre has dx 0 and a positive dy, so atan2 gives
        // π/2 and progress becomes maxProgress/2.
        double radian = dy >= 0 ? Math.atan2(dy, dx) : (dx > 0 ? 0 : Math.PI);
        p.setProgress((float) (radian / Math.PI * p.maxProgress));
        return true;
    }
}
