package ad.mediation.tasks;

import android.content.Context;

/**
 * Initializes the SDK with the application context, then records a sample under this class name.
 */
public class SdkInitTask implements Runnable {
    public final AdSlot2 owner;
    public final Context context;
    public SdkInitTask(AdSlot2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
    @Override
    public void run() {
        owner.initSdk(context.getApplicationContext());
        AsyncUtil.saveSample(SdkInitTask.class.getName(),context);
    }

}
