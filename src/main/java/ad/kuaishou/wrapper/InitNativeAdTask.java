/*
 * A Runnable that starts a native ad load for the stored slot values. It then passes this class's
 * name and the application context to AdThreadPool.recordSample.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class InitNativeAdTask implements Runnable {
    public final AdSlotLoader target;
    public final MediationAdSlotValueSet adSlot;
    public final Context context;

    public InitNativeAdTask(AdSlotLoader task, MediationAdSlotValueSet secondValueSet, Context context) {
        this.target = task;
        adSlot = secondValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        // 加载广告
        target.loadAd(adSlot);
        // This runs only after loadAd returns; if loadAd throws, nothing is recorded.
        AdThreadPool.recordSample(InitNativeAdTask.class.getName(), context.getApplicationContext());
    }
}
