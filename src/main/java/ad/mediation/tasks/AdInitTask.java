/*
 * Has an AdLoader load an ad using the stored context, priority and force flag whenever the task
 * is run.
 */
package ad.mediation.tasks;

import android.content.Context;

public class AdInitTask implements Runnable {
    public final AdLoader loader;
    public final Context context;
    public final int priority;
    public final boolean force;

    public AdInitTask(AdLoader loader, Context context, int priority, boolean force) {
        this.loader = loader;
        this.context = context;
        this.priority = priority;
        this.force = force;
    }

    @Override
    public void run() {
        loader.loadAd(context, priority, force);
        // Reached only when loadAd returns normally, so a load that throws records no sample.
        AsyncUtil.saveSample(AdInitTask.class.getName(), context);
    }
}
