/*
 * Records, from lifecycle callbacks, the class name and wall-clock time of the latest create,
 * start, resume, pause and stop, plus lists of created and destroyed activities. Create, destroy
 * and the two list getters are synchronized on the tracker, so the lists change and are copied
 * under one lock. The start, resume, pause and stop fields are written without that lock. The
 * tracker must be registered with the Application to receive any callbacks.
 */
package crash.report.collect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the activity lifecycle for the activity trace of a report: the last activity and time of
 * each step, the activities alive and those finished. finished is true while an activity is
 * resumed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public volatile boolean finished;
    public String createActivity, startActivity, resumeActivity, pauseActivity, stopActivity;
    public long createInfo, startInfo, resumeInfo, pauseInfo, stopInfo;
    public final List<String> alive = new ArrayList<>();
    public final List<String> finishedActivities = new ArrayList<>();

    public ActivityTracker(Context context) {
        this.context = context;
    }

    /**
     * Builds a {"name", "time"} object from its arguments and reads no tracker state.
     */
    public JSONObject describe(String activity, long time) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", activity);
        json.put("time", time);
        return json;
    }

    public synchronized JSONArray getAliveActivities() {
        // new JSONArray copies the list, so later lifecycle events don't change the returned
        // array.
        return new JSONArray(alive);
    }

    public synchronized JSONArray getFinishActivities() {
        return new JSONArray(finishedActivities);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createActivity = activity.getClass().getName();
        createInfo = System.currentTimeMillis();
        // Entries are class names, so two live instances of one class appear twice.
        alive.add(createActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startActivity = activity.getClass().getName();
        startInfo = System.currentTimeMillis();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeActivity = activity.getClass().getName();
        resumeInfo = System.currentTimeMillis();
        finished = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pauseActivity = activity.getClass().getName();
        pauseInfo = System.currentTimeMillis();
        finished = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopActivity = activity.getClass().getName();
        stopInfo = System.currentTimeMillis();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getName();
        // remove(name) drops only the first match: with alive [A, A], destroying one A leaves [A]
        // and adds A to finishedActivities.
        alive.remove(name);
        finishedActivities.add(name);
    }
}
