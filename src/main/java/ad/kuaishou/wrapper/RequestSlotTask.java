/*
 * Runnable that passes its slot settings to FullVideoLoader.request, then hands its own class name
 * and the stored context to AdThreadPool.recordSample.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class RequestSlotTask implements Runnable {
    public final FullVideoLoader requester;
    public final MediationAdSlotValueSet slotSettings;
    public final Context context;

    public RequestSlotTask(FullVideoLoader requester, MediationAdSlotValueSet slotSettings, Context context) {
        this.requester = requester;
        this.slotSettings = slotSettings;
        this.context= context;
    }

    @Override
    public void run() {
        requester.request(slotSettings);
        // Unlike the load tasks, this passes the stored context as given rather than its
        // application context.
        AdThreadPool.recordSample(RequestSlotTask.class.getName(), context);
    }
}
