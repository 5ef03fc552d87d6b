/*
 * Holds the steps the loaders share. start stores the context and the mediation listener, then
 * queues the subclass's task. scene turns the slot's code position into a KsScene that carries the
 * slot's ad count.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

/** What the Kuaishou splash, interstitial, full-video, reward and feed loaders share. */
public abstract class KsLoaderBase extends AdnLoader {
    public Context context;

    /** The mediation SDK's load: keeps its listener and runs the loader's task on the ad thread. */
    protected void start(Context context, Listener listener, Runnable task) {
        this.context = context;
        // Assigned before the task is queued, so the listener is already in place by the time the
        // task can run.
        this.listener = listener;
        AdThreadPool.execute(task);
    }

    /** The scene of the slot's code position, or null once an invalid one is reported. */
    protected KsScene scene(MediationAdSlotValueSet slot) {
        try {
            // A position id such as "12ab" fails parseLong and goes to the catch, which reports
            // code 80001 and returns null.
            return new KsScene.Builder(Long.parseLong(slot.getADNId())).adNum(slot.getAdCount()).build();
        } catch (NumberFormatException e) {
            notifyAdFailed(80001, "代码位不合法");
            return null;
        }
    }
}
