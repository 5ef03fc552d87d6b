/*
 * Loads the native library, then does a one-time setup. It registers DUHelper.OooO0o0 for
 * signal-strength updates and, when NetworkCheck allows it, requests a cellular network with
 * internet capability whose arrival NetworkReadyCallback reports. The flag
 * DUHelper.OooO0o0.OooO0O0 is the shared state that keeps this setup from running twice. Errors
 * are printed or swallowed and never reach the caller.
 */
package app.device.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import cn.shuzilm.core.DUHelper;

public final class NetworkListenTask implements Runnable {
    /**
     * Only handed to DUHelper.OooO0o with the listener; the system services are always looked up
     * through DUHelper.OooO0OO.
     */
    public final Context context;

    @Override
    public void run() {
        try {
            System.loadLibrary("du");
            if (!DUHelper.OooO0o0.OooO0O0) {
                // The listener is registered only once the thread has a Looper, so a worker thread
                // without one gets one prepared here.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (Looper.myLooper() != null) {
                    // 256: listen for signal strength changes
                    ((TelephonyManager) DUHelper.OooO0OO.getSystemService(Context.TELEPHONY_SERVICE)).listen(DUHelper.OooO0o0, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                    DUHelper.OooO0o(DUHelper.OooO0o0, this.context);
                }
                Context appContext = DUHelper.OooO0OO;
                try {
                    if (NetworkCheck.canRequestNetwork(appContext)) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) DUHelper.OooO0OO.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // internet capability (12) over cellular transport (0)
                        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                .build();
                        NetworkReadyCallback callback = new NetworkReadyCallback(appContext);
                        // The callback reaches DUHelper.oxlbmV0d with mode 2 before the request is
                        // made; NetworkReadyCallback later sends the Network itself with mode 1.
                        DUHelper.oxlbmV0d(appContext, callback, 2);
                        connectivityManager.requestNetwork(request, callback);
                    }
                } catch (Throwable ignored) {
                }
            }
            // Set even when NetworkCheck refused or the request failed, so neither is retried; if
            // loadLibrary or listen throws, this is skipped and a later run tries again.
            DUHelper.OooO0o0.OooO0O0 = true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public NetworkListenTask(Context context) {
        this.context = context;
    }
}
