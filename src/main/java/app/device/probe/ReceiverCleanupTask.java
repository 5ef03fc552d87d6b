/*
 * Timer task that first tries an unregister, then sends an intent with a fixed action through
 * DUHelper.aXZlZWNl and cancels and clears the shared DUHelper.OooOOo0.
 */
package app.device.probe;

import android.content.Intent;

import cn.shuzilm.core.DUHelper;

import java.util.TimerTask;

public final class ReceiverCleanupTask extends TimerTask {
    @Override
    public void run() {
        try {
            DUHelper.OooO0OO.unregisterReceiver(null);
        } catch (Exception ignored) {
        }

        // Separate try block, so a failed unregister still lets the intent and cancel run.
        try {
            Intent mIntent = new Intent();
            mIntent.setAction("MTZiMjcx");
            DUHelper.aXZlZWNl(DUHelper.OooO0OO, mIntent);

            if (DUHelper.OooOOo0 != null) {
                DUHelper.OooOOo0.cancel();
                DUHelper.OooOOo0 = null;
            }
        } catch (Exception ignored) {
        }
    }
}
