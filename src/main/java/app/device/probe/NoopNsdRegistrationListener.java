/*
 * Implements NsdManager.RegistrationListener with empty callbacks, so a network service can be
 * registered without reacting to success, failure or unregistration. Error codes are dropped
 * silently.
 */
package app.device.probe;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NoopNsdRegistrationListener implements NsdManager.RegistrationListener {
    public NoopNsdRegistrationListener() {
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
