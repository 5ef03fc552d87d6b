/*
 * Tests the device-id probe: a vendor id service answering over a Binder supplies its id, and
 * without that service the probe returns ANDROID_ID. setUp writes ANDROID_ID into the secure
 * settings and passes the app to DUHelper.OooO0oo before each test. probe() runs LockedInitTask on
 * its own thread, then IdFetchTask, and returns the id it reported.
 */
package app.device.probe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import cn.shuzilm.core.DUHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdFetchTaskTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        DUHelper.OooO0oo(app);
    }

    private String probe() throws InterruptedException {
        // the SDK's start: the id provider binds the vendor service off the main thread
        Thread init = new Thread(new LockedInitTask());
        init.start();
        // Service bindings in Robolectric are delivered through the main looper, so the looper is
        // idled while joining the init thread in 10 ms steps until it ends.
        while (init.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            init.join(10);
        }
        // A one-element array lets the lambda write the result; "none" stays if the callback never
        // fires.
        String[] found = {"none"};
        new IdFetchTask(new DUHelper(), app, "appId", "appKey", id -> found[0] = id).run();
        return found[0];
    }

    @Test
    public void probeReturnsTheOaidOfTheVendorService() throws Exception {
        ComponentName service = new ComponentName(IdProvider.SERVICE_PACKAGE, IdProvider.SERVICE_CLASS);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(IdProvider.DESCRIPTOR);
                reply.writeNoException();
                // Each call checks the interface token and writes no exception, then replies by
                // code: 3 gets the int 1, 1 gets the id string, and any other code gets nothing
                // more.
                if (code == 3) {
                    reply.writeInt(1);
                } else if (code == 1) {
                    reply.writeString("oaid-7f3a");
                }
                return true;
            }
        });
        assertEquals("oaid-7f3a", probe());
    }

    @Test
    public void withoutAVendorServiceTheProbeFallsBackToAndroidId() throws Exception {
        assertEquals("a1b2c3d4", probe());
    }
}
