/*
 * Runnable that initializes a LocCache with the slot settings and then calls AsyncUtil.saveSample
 * under this class name. Unlike AdLoadTask, both calls get the application context of the stored
 * context rather than that context itself.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/**
 * 广告加载任务
 */
public class AppAdLoadTask implements Runnable
{
    public final LocCache manager;

    public final Context context;

    public final MediationAdSlotValueSet slotValueSet;

    @Override
    public void run()
    {
        manager.init(context.getApplicationContext(), slotValueSet);
        AsyncUtil.saveSample(AppAdLoadTask.class.getName(), context.getApplicationContext());

    }

    public AppAdLoadTask(LocCache manager, Context context, MediationAdSlotValueSet slotValueSet)
    {

        this.manager = manager;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }
}
