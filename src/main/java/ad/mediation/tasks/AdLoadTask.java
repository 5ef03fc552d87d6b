/*
 * Runnable that defers NativeAdManager initialization with a context and slot settings to whoever
 * runs it, then calls AsyncUtil.saveSample with this class name and the same context.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/**
 * 广告加载任务
 */
public class AdLoadTask implements Runnable
{
    public final NativeAdManager manager;

    public final Context context;

    public final MediationAdSlotValueSet slotValueSet;

    @Override
    public void run()
    {
        manager.init(context, slotValueSet);
        // Reached only when init returns without throwing.
        AsyncUtil.saveSample(AdLoadTask.class.getName(), context);
    }

    public AdLoadTask(NativeAdManager manager, Context context, MediationAdSlotValueSet slotValueSet)
    {
        this.manager = manager;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }
}
