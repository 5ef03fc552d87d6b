/*
 * Runnable that loads an ad slot through a KsAdLoader using the application context, then passes
 * its own class name and that context to AdThreadPool.recordSample; it matches AltSlotLoadTask
 * except for the loader type.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class SlotLoadTask implements Runnable {
    public final KsAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;

    @Override
    public void run() {
        loader.load(context.getApplicationContext(), slotSettings);
        AdThreadPool.recordSample(SlotLoadTask.class.getName(), context.getApplicationContext());
    }

    public SlotLoadTask(KsAdLoader loader, Context context, MediationAdSlotValueSet slotSettings) {
        this.loader = loader;
        this.context = context;
        this.slotSettings = slotSettings;
    }
}
