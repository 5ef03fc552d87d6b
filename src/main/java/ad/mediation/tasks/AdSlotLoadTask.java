/*
 * Runs a slot load on a worker thread. It asks the owning loader to load the ad with the given
 * slot settings and context, then calls AsyncUtil.saveSample with this class's name.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class AdSlotLoadTask implements Runnable {
    public final MediationAdLoader owner;
    public final MediationAdSlotValueSet slotSettings;
    public final Context context;
    public AdSlotLoadTask(MediationAdLoader owner, MediationAdSlotValueSet slotSettings, Context context) {

        this.owner = owner;
        this.slotSettings = slotSettings;
        this.context = context;
    }
    @Override
    public void run() {
        owner.loadAdSlot(slotSettings,context);
        // saveSample runs only when loadAdSlot returns normally, because an exception thrown by
        // the load ends run before this line.
        AsyncUtil.saveSample(AdSlotLoadTask.class.getName(),context);
    }

}
