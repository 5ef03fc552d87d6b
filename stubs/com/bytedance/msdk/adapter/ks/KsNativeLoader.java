// Stands in for GroMore's Kuaishou native adapter loader (com.bytedance.msdk.adapter.ks.KsNativeLoader): the
// mediation SDK creates it by class name and calls load; the load runs the adapter's native load task.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import ad.kuaishou.wrapper.AdThreadPool;
import ad.kuaishou.wrapper.KsNativeAdLoader;
import ad.kuaishou.wrapper.NativeLoadRunnable;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public class KsNativeLoader extends AdnLoader {
    public void load(Context context, MediationAdSlotValueSet slot, Listener listener) {
        this.listener = listener;
        AdThreadPool.execute(new NativeLoadRunnable(new KsNativeAdLoader(), context, slot, this));
    }
}
