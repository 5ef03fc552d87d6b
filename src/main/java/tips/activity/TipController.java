/*
 * Shows floating tip views on top of whichever activity the lifecycle callbacks last recorded, by
 * adding them to that activity's decor view. The callbacks store the activity in activityRef as a
 * weak reference, so the activity can still be garbage collected. Both show methods read that
 * reference, and they log and return early if it is unset or cleared. Each show call posts its
 * view work to a Handler, which first calls hideTips to hide the RewardTips view tracked in
 * tipView. All state is static, so it is shared across the whole process.
 */
package tips.activity;

import tips.view.RewardIconTips;
import tips.view.RewardTips;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class TipController {

    public static RewardTips tipView;
    public static WeakReference<Activity> activityRef;
    /**
     * Top offset used only by showRewardTips; it stays 0 until something assigns it.
     */
    public static int topMargin;

    /**
     * Posts creation of a RewardTips banner, centred horizontally with a fixed 200-pixel top
     * margin, and records it in tipView so the next show or hide call can hide it.
     */
    public static void showTips(final String tipText, final int iconRes) {
        if (activityRef == null || activityRef.get() == null) {
            Log.e("c", "showTips: mActivity is null");
            return;
        }

        Log.d("c", "showTips: " + activityRef.get().getClass().getSimpleName());
        final Activity activity = activityRef.get();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the view work runs later on that thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hideTips();

                // The activity captured at the check is used, even if activityRef has changed since.
                tipView = new RewardTips(activity, tipText, iconRes);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                lp.topMargin = 200;
                ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, lp);
            }
        });
    }

    /**
     * Posts a full-size RewardIconTips view aligned to the top and offset by topMargin; this view
     * is not kept in tipView, so hideTips does not touch it.
     */
    public static void showRewardTips(final int iconRes, final String title, final String tips) {
        if (activityRef == null || activityRef.get() == null) {
            Log.e("c", "showTips: mActivity is null");
            return;
        }

        Log.d("c", "showTips: " + activityRef.get().getClass().getSimpleName());
        final Activity activity = activityRef.get();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hideTips();

                RewardIconTips v = new RewardIconTips(activity, iconRes, title, tips);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.TOP;
                lp.topMargin = topMargin;
                ((ViewGroup) activity.getWindow().getDecorView()).addView(v, lp);
            }
        });
    }

    /**
     * Hides rather than removes the tracked view, so it stays in the view hierarchy; clearing
     * tipView makes repeated calls do nothing.
     */
    public static void hideTips() {
        if (tipView != null) {
            tipView.setVisibility(View.INVISIBLE);
            tipView = null;
        }
    }

    /**
     * Must be registered with the Application for activityRef to be set; only onActivityCreated
     * and onActivityResumed change state.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d("c", "onActivityCreated" + activity.getClass().getSimpleName());
            // tips are shown on the latest created or resumed activity, except BroadActivity
            if(activity.getClass().getSimpleName().equals("BroadActivity")){
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.d("c", "onActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d("c", "onActiivtyResumed");
            if(!activity.getClass().getSimpleName().equals("BroadActivity")){
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

            Log.d("c", "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d("c", "onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Log.d("c", "onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d("c", "onAcitivityDestoryed" + activity.getClass().getSimpleName());
        }
    };
}
