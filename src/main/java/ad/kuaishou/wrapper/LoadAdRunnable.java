/*
 * Runnable that carries a slot load to another thread. Its run calls loadAd on the given callback
 * with the slot, then records a sample under this class name through AdThreadPool with the stored
 * context.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/**
 * 加载广告任务
 */
public class LoadAdRunnable implements Runnable {

    public final AdLoadCallback loader;
    public final MediationAdSlotValueSet slotSet;
    public final Context context;
    public LoadAdRunnable(AdLoadCallback loader, MediationAdSlotValueSet slotSet, Context context) {
        this.loader = loader;
        this.slotSet = slotSet;
        this.context = context;
    }

    @Override
    public void run() {
        loader.loadAd(slotSet);
        AdThreadPool.recordSample(LoadAdRunnable.class.getName(), context);
    }
}
