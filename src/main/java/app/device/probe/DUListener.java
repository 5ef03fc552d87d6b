/*
 * Binder interface for passing a string result across processes through notifyResult.
 */
package app.device.probe;

import android.os.IInterface;
import android.os.RemoteException;

public interface DUListener extends IInterface {
    void notifyResult(String s) throws RemoteException;
}
