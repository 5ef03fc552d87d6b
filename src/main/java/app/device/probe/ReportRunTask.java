/*
 * Builds one report on the calling thread and hands it to DUHelper.reportRun. It records the
 * apiKey value, passes DUHelper.OooOO0O and the app key to DUHelper.OooO0o0, and adds the custom
 * data to DUHelper.OooOO0. Both shared objects are then turned into strings, so each filling step
 * must come before the call.
 */
package app.device.probe;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public final class ReportRunTask implements Runnable {
    public final Context context;
    public final String appKey;
    public final String customData;

    public void run() {
        try {
            DUHelper.OooOoO0("apiKey", DUHelper.OooO);
            DUHelper.OooO0o0.OooO0o0(this.context, DUHelper.OooOO0O, this.appKey);
            DUHelper.OooOO0.put("custom", this.customData);
            DUHelper.reportRun(this.context, DUHelper.OooOO0O.toString(), DUHelper.OooOO0.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public ReportRunTask(Context context, final String appKey, final String customData) {
        this.context = context;
        this.appKey = appKey;
        this.customData = customData;
    }
}
