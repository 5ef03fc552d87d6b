/*
 * Packages an activity callback with its activity, so the call can be handed to an executor or
 * handler and run later.
 */
package ad.kuaishou.wrapper;

import android.app.Activity;

public class ActivityRunnable implements Runnable  {
    public final CallbackHolder.ActivityCallback callback;
    public final Activity activity;

    @Override
    public void run() {
        callback.onActivity(activity);
    }

    public ActivityRunnable(CallbackHolder.ActivityCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
