/*
 * Runnable that carries a native ad load to another thread. Its run hands the application context,
 * the slot and the mediation loader to KsNativeAdLoader.loadAd, then records a sample under this
 * class name.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

/**
 * 加载原生广告任务
 */
public class NativeLoadRunnable implements Runnable {

    public final KsNativeAdLoader adLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;
    public final KsNativeLoader nativeLoader;
    public NativeLoadRunnable(KsNativeAdLoader adLoader, Context context, MediationAdSlotValueSet slotSet,
                              KsNativeLoader nativeLoader) {
        this.adLoader = adLoader;
        this.context = context;
        this.slotSet = slotSet;
        this.nativeLoader = nativeLoader;
    }

    @Override
    public void run() {
        // The stored context must be non-null, because getApplicationContext is called on it here,
        // even though loadAd itself accepts a null context.
        adLoader.loadAd(context.getApplicationContext(), slotSet, nativeLoader);
        AdThreadPool.recordSample(NativeLoadRunnable.class.getName(), context.getApplicationContext());
    }
}
