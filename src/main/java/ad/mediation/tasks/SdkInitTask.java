/*
 * Initialises the SDK for the reward video loader using the application context rather than the
 * context it was given. It then calls AsyncUtil.saveSample with this class's name and the original
 * context.
 */
package ad.mediation.tasks;

import android.content.Context;

public class SdkInitTask implements Runnable {
    public final RewardVideoLoader owner;
    public final Context context;
    public SdkInitTask(RewardVideoLoader owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
    @Override
    public void run() {
        owner.initSdk(context.getApplicationContext());
        AsyncUtil.saveSample(SdkInitTask.class.getName(),context);
    }

}
