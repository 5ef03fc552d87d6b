/*
 * Initialises the GDT SDK without starting it, then starts it. GdtInitTimeListener receives this
 * holder, the configuration and the start time.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

/** Starts the GDT SDK; GdtInitTimeListener reports the outcome and its time to the configuration. */
public class AdSdkHolder {
    public void init(Context context, String appId, GdtAdapterConfiguration configuration) {
        GDTAdSdk.initWithoutStart(context, appId);
        // The timestamp is taken just before start, so the listener can measure the startup
        // against it.
        GDTAdSdk.start(new GdtInitTimeListener(this, configuration, System.currentTimeMillis()));
    }
}
