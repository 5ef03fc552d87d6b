/*
 * Client-side proxy that sends notifyResult to a remote binder as transaction code 1, writing the
 * interface token and then the string.
 */
package app.device.probe;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class DUListenerProxy implements DUListener {
    public IBinder remote;

    public DUListenerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void notifyResult(String jsonStr) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.shuzilm.core.DUListener");
            _data.writeString(jsonStr);
            // Flag 0 makes the call synchronous; readException rethrows any exception the remote
            // side wrote into the reply.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Both parcels go back to the pool even when the transaction throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
