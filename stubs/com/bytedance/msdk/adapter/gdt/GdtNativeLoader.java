// Stands in for GroMore's GDT native adapter loader (com.bytedance.msdk.adapter.gdt.GdtNativeLoader): the
// mediation SDK creates it by class name and calls load; the load runs the adapter's express-ad load task.
package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import ad.mediation.tasks.AdLoadTask;
import ad.mediation.tasks.AsyncUtil;
import ad.mediation.tasks.NativeAdManager;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class GdtNativeLoader extends AdnLoader {
    public MediationAdSlotValueSet slot;

    public void load(Context context, MediationAdSlotValueSet slot, Listener listener) {
        this.slot = slot;
        this.listener = listener;
        AsyncUtil.execute(new AdLoadTask(new NativeAdManager(this), context, slot));
    }
}
