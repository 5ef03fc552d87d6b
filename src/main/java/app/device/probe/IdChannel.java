/*
 * Reads one string id from a remote binder and returns null instead of throwing. It sends a
 * transaction using the descriptor and code given for each instance, so one class can serve
 * different services.
 */
package app.device.probe;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class IdChannel implements IInterface {
    public IBinder binder;

    public String descriptor;

    public int code;

    public IdChannel(IdProvider helper, IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String getId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = null;
        try {
            // A null descriptor or a negative code means there is no call to make, so null is
            // returned; finally still recycles both parcels.
            if(descriptor == null || code < 0) {
                return null;
            }
            data.writeInterfaceToken(descriptor);
            binder.transact(code, data, reply, 0);
            // The reply must hold a string right after the exception header. Any failure,
            // including a RemoteException, leaves result null.
            reply.readException();
            result = reply.readString();
        } catch (Throwable t) {
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
