/*
 * Binder interface for a device id service. asInterface in Stub returns either a local
 * implementation or Proxy2, which turns each call into a transaction. Every Proxy2 method writes
 * the same interface token, then any package name, sends a fixed code and reads one result. The
 * codes are getOAID 1, getUDID 2, isSupport 3, getVAID 4, getAAID 5 and isLimited 6. The remote
 * service must use the same numbering, or a call reads another method's answer.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    String getAAID(String pkgName) throws RemoteException;

    String getOAID() throws RemoteException;

    String getUDID() throws RemoteException;

    String getVAID(String pkgName) throws RemoteException;

    boolean isSupport() throws RemoteException;

    boolean isLimited(String pkgName) throws RemoteException;

    /**
     * Abstract binder base that adds only asInterface, so a subclass must implement all six
     * interface methods.
     */
    public abstract class Stub extends Binder implements DeviceIdService {

        /**
         * Returns null for a null binder. It returns the local object when queryLocalInterface
         * finds a DeviceIdService under the descriptor, and a new Proxy2 otherwise.
         */
        public static DeviceIdService asInterface(IBinder iBinder) {
            if(iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if(queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdService)) {
                return new Proxy2(iBinder);
            }
            return (DeviceIdService) queryLocalInterface;
        }

        /**
         * Each method makes a synchronous call (flag 0) and recycles both parcels in finally, even
         * when transact or readException throws.
         */
        public static class Proxy2 implements DeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getAAID(String pkgName) throws RemoteException {
                // Parcel order must match what the service reads: the token first, then pkgName.
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    parcelObtain.writeString(pkgName);
                    // Code 5 selects the AAID call on the remote side; another code would run a
                    // different method there.
                    this.remote.transact(5, parcelObtain, parcelObtain2, 0);
                    // readException rethrows an exception written by the remote side before any
                    // string is read.
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Only the token is sent; code 1 asks for the OAID.
                    this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String getUDID() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 2 with no arguments asks for the UDID.
                    this.remote.transact(2, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String getVAID(String pkgName) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    parcelObtain.writeString(pkgName);
                    // Same layout as getAAID, but code 4 asks for the VAID.
                    this.remote.transact(4, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public boolean isSupport() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    // The boolean comes back as an int; any nonzero value is true, so 0 gives
                    // false and 1 or -1 give true.
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public boolean isLimited(String pkgName) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    parcelObtain.writeString(pkgName);
                    // Code 6 with the package name; the reply follows the same int-to-boolean rule
                    // as isSupport.
                    this.remote.transact(6, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
