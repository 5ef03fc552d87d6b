/*
 * Reads an advertising id from a vendor device-id service when one is installed. init binds the
 * service, checks isSupport through the AIDL stub, reads the id through IdChannel and unbinds.
 * getDeviceId keeps the result in a volatile field and calls init again on each call while the
 * field is still null.
 */
package app.device.probe;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.deviceid.aidl.DeviceIdService;

/**
 * Finds the device's advertising id (OAID) through the vendor id service, for the device-id SDK
 * (DUHelper) and for the crash SDK's reports.
 */
public class IdProvider {
    public static final String SERVICE_PACKAGE = "com.zui.deviceidservice";
    public static final String SERVICE_CLASS = "com.zui.deviceidservice.DeviceidService";
    public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
    /** Encoded provider address; the source does not give its table. */
    public static int[] providerUri;
    public final Context context;
    /**
     * volatile, so an id written by init on one thread is seen on others; two threads may still
     * both run init while it is null.
     */
    private volatile String deviceId;

    public IdProvider(Context context) {
        this.context = context;
    }

    /** Binds the vendor service, when the device has one, and reads the OAID from it. */
    public void init() {
        Intent intent = new Intent().setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
        // resolveService returns null when no installed app provides the service, so such devices
        // stop here without binding.
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return;
        }
        BinderConnection connection = new BinderConnection(null);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        try {
            IBinder binder = connection.takeBinder();
            if (DeviceIdService.Stub.asInterface(binder).isSupport()) {
                deviceId = new IdChannel(this, binder, DESCRIPTOR, 1).getId();
            }
        } catch (Exception e) {
        } finally {
            // Runs on success and on failure once bindService has returned true, so the binding
            // never outlasts this call.
            context.unbindService(connection);
        }
    }

    /** The id found so far; looks again while there is none. */
    public String getDeviceId() {
        // On a device without the service, every call repeats the resolveService check and returns
        // null.
        if (deviceId == null) {
            init();
        }
        return deviceId;
    }

    /**
     * Decodes an encoded string table. The decoder is in the native library "du", which cannot be
     * had, so nothing is decoded here.
     */
    public String resolve(int[] table) {
        throw new UnsupportedOperationException("the string tables are decoded by the native library du");
    }
}
