/*
 * Runnable that hands one report to CrashManager.upload so the upload can run on an executor; the
 * boolean result is dropped, so a refused report is not retried from here.
 */
package app.core;

import org.json.JSONObject;

/**
 * Uploads one report through the crash manager.
 */
public final class SendTask implements Runnable {
    public final CrashManager manager;
    public final JSONObject data;

    public SendTask(CrashManager manager, JSONObject data) {
        this.manager = manager;
        this.data = data;
    }

    @Override
    public void run() {
        manager.upload(data);
    }
}
