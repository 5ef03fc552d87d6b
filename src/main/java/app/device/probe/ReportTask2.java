/*
 * Prepares the report exactly as ReportRunTask does, storing the apiKey value, the app key and the
 * custom data into the shared DUHelper objects. It then passes their string forms to DUHelper.run
 * instead of reportRun.
 */
package app.device.probe;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public final class ReportTask2 implements Runnable {
    public final Context context;
    public final String appKey;
    public final String customData;

    public void run() {
        try {
            DUHelper.OooOoO0("apiKey", DUHelper.OooO);
            DUHelper.OooO0o0.OooO0o0(this.context, DUHelper.OooOO0O, this.appKey);
            DUHelper.OooOO0.put("custom", this.customData);
            DUHelper.run(this.context, DUHelper.OooOO0O.toString(), DUHelper.OooOO0.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            // Caught separately because UnsatisfiedLinkError is an Error and the Exception catch
            // above does not see it.
            e.printStackTrace();
        }
    }

    public ReportTask2(Context context, final String appKey, final String customData) {
        this.context = context;
        this.appKey = appKey;
        this.customData = customData;
    }
}
