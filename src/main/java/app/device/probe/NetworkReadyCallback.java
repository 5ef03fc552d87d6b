/*
 * Handles the cellular request made by NetworkListenTask, passing each Network that becomes
 * available to DUHelper.oxlbmV0d with mode 1 and ignoring any error.
 */
package app.device.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import cn.shuzilm.core.DUHelper;

public final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    @Override
    public void onAvailable(final Network network) {
        super.onAvailable(network);
        try {
            DUHelper.oxlbmV0d(this.context, network, 1);
        } catch (Throwable ignored) {
        }
    }

    public NetworkReadyCallback(final Context context) {
        this.context = context;
    }
}
