/*
 * Keeps the latest battery percentage in a public field by listening for the system
 * battery-changed broadcast from construction onward. Collectors read the field when they build a
 * report. It stays 0 until a broadcast arrives, or for good if registration fails.
 */
package crash.report.collect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryMonitor {
    public int batteryLevel;

    public BatteryMonitor(Context ctx) {
        try {
            ctx.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Throwable e) {
        }
    }

    public class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

                    // Missing extras default to level 0 and scale 100; for example, level 45 on
                    // scale 50 gives 90.
                    batteryLevel = (int) (level * 100.0f / scale);
                }
            } catch (Throwable e) {

            }
        }
    }
}
