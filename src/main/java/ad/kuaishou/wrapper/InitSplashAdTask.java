/*
 * A Runnable that starts a splash ad load on the stored slot values. It then passes this class's
 * name with the application context to AdThreadPool.recordSample.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class InitSplashAdTask implements Runnable {
    public final SplashLoader target;
    public final MediationAdSlotValueSet adSlot;
    public final Context context;

    public InitSplashAdTask(SplashLoader splashLoader, MediationAdSlotValueSet secondValueSet, Context context) {
        target = splashLoader;
        adSlot = secondValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        // 加载广告
        target.loadAd(adSlot);
        // This is skipped if loadAd throws; the application context is passed rather than the
        // stored context.
        AdThreadPool.recordSample(InitSplashAdTask.class.getName(), context.getApplicationContext());
    }
}
