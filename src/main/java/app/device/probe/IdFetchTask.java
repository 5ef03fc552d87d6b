/*
 * Fetches a device id as a Runnable and hands it to a ResultCallback. It first asks
 * DUHelper.OooO0o0.OooOOO0 with the app id and key. If that gives null, it falls back to the
 * helper's OooOo0 for the same context.
 */
package app.device.probe;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public class IdFetchTask implements Runnable {
    public final DUHelper helper;
    public final Context context;
    public final String appId;
    public final String appKey;
    public final ResultCallback callback;

    public IdFetchTask(DUHelper helper, Context context, String appId, String appKey, ResultCallback callback) {
        this.helper = helper;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String uid = DUHelper.OooO0o0.OooOOO0(this.context, this.appId, this.appKey);
            // Without a callback the first lookup still runs, but the fallback is skipped and the
            // result is dropped.
            if (callback != null) {
                if (uid == null) {
                    uid = this.helper.OooOo0(this.context);
                }
                this.callback.onResult(uid);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the callback is not called when a lookup throws.
            e.printStackTrace();
        }
    }
}
