/*
 * Keeps a process-wide stack of activities in a lazily created singleton; callers add activities
 * to it and remove them from it.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    /**
     * The stack is created on the first add, so a remove before any add does nothing.
     */
    public volatile Stack<Activity> activityStack;
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    /**
     * Both mutators synchronize on the singleton, so adds and removes never interleave.
     */
    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }
}
