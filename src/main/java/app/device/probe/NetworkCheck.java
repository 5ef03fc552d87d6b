package app.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app may ask for a cellular network: it needs CHANGE_NETWORK_STATE.
 */
public final class NetworkCheck {
    public static boolean canRequestNetwork(Context context) {
        return context.checkSelfPermission("android.permission.CHANGE_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
    }
}
