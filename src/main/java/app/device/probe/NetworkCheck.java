/*
 * Checks CHANGE_NETWORK_STATE for this process's own pid and uid and returns true only when it is
 * granted.
 */
package app.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Whether the app may ask for a cellular network: it needs CHANGE_NETWORK_STATE.
 */
public final class NetworkCheck {
    public static boolean canRequestNetwork(Context context) {
        return context.checkPermission("android.permission.CHANGE_NETWORK_STATE", Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
