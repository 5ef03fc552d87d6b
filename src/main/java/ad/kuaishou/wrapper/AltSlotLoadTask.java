/*
 * Runnable that loads an ad slot through a SlotAdLoader using the application context, then passes
 * its own class name and that context to AdThreadPool.recordSample.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class AltSlotLoadTask implements Runnable {
    public final SlotAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;

    @Override
    public void run() {
        // Load comes first, so recordSample runs only after load returns without throwing.
        loader.load(context.getApplicationContext(), slotSettings);
        AdThreadPool.recordSample(AltSlotLoadTask.class.getName(), context.getApplicationContext());
    }

    public AltSlotLoadTask(SlotAdLoader loader, Context context, MediationAdSlotValueSet slotSettings) {
        this.loader = loader;
        this.context = context;
        this.slotSettings = slotSettings;
    }
}
