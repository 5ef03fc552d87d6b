/*
 * Defers showing an interstitial: run() calls show on the stored ad reference with the stored
 * activity, so the call can be posted elsewhere.
 */
package ad.kuaishou.wrapper;

import android.app.Activity;

/**
 * 展示广告
 */
public class ActivityTask implements Runnable {
    public final AdLoadCallback.InterstitialAdRef listener;
    public final Activity activity;

    public ActivityTask(AdLoadCallback.InterstitialAdRef listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        listener.show(activity);
    }
}
