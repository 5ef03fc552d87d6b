/*
 * Drives the location service through a bound client. Binding starts the GPS, cell and Wi-Fi
 * collectors, a periodic span with debugging adds the heading sensor, and a refused licence makes
 * the next result carry 505 and the service stop all collectors. setUp starts BaiduLocationServer,
 * points the location, upload and auth endpoints at it, grants location and phone permissions,
 * sets high-accuracy mode and adds a rotation-vector sensor.
 */
package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.location.net.HeadingSensor;
import app.location.net2.LocationConstants;
import app.net.codec.SdkEnvironment;
import app.wifi.scan.GpsDataManager;
import com.baidu.location.service.LocationService;
import location.client.BaseLocationListener;
import location.client.LocationClientOption;
import location.client.LocationCore;
import location.client.auth.AuthManager;
import standin.BaiduLocationServer;
import wifi.scan.CellScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private BaiduLocationServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BaiduLocationServer.start();
        LocationConstants.ENDPOINT = server.url() + "/sdk.php";
        LocationConstants.sdkVersion = server.url() + "/cltr/rcv";
        SdkEnvironment.authUrl = server.url() + "/auth";
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindingStartsTheCollectorsAndTheRefusedLicenceStopsThem() throws Exception {
        // Android's part of bindService: create the service and hand its binder to the client.
        Intent intent = new Intent(app, f.class).putExtra("kill_process", true).putExtra("cuid", "CUID1");
        ServiceController<f> controller = Robolectric.buildService(f.class, intent).create();
        IBinder binder = controller.get().onBind(intent);
        // Robolectric then returns this binder for any bindService call to f, which is how
        // LocationCore reaches the service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, f.class), binder);

        List<BDLocation> results = new ArrayList<>();
        LocationCore client = new LocationCore(app);
        LocationClientOption option = new LocationClientOption();
        option.openGps = true;
        option.isDebug = true;
        client.setLocOption(option);
        client.registerLocationListener(new BaseLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                results.add(location);
            }
        });
        // Collectors start asynchronously after this, so the checks below await them.
        client.start();

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        GpsDataManager gps = GpsDataManager.getInstance();
        // Waits until GpsDataManager has a listener and that listener is registered with the GPS
        // provider.
        await(() -> gps.gpsListener != null && shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(gps.gpsListener));
        // Kept to check later that this very listener was removed.
        LocationListener gpsListener = gps.gpsListener;
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The cell scanner's phone listener must be the one TelephonyManager holds, and a receiver
        // for Wi-Fi scan results must be registered.
        assertSame(CellScanner.getInstance().phoneListener, shadowOf(telephony).getListener());
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));

        // A periodic span makes the service follow the heading for the debugging client.
        option.scanSpan = 1000;
        client.setLocOption(option);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        await(() -> shadowOf(sensors).hasListener(HeadingSensor.Holder.instance));

        // The licence server refuses the key; the next result is 505 and the service stops its collectors.
        await(() -> AuthManager.getInstance().statusCode == 101);
        client.requestLocation();
        await(() -> !results.isEmpty());
        assertEquals(505, results.get(0).OooO0o0);
        // Once the service's state becomes 4, the GPS listener, the scan-results receiver and the
        // phone listener must all be gone.
        await(() -> ((LocationService) controller.get().OooO0oO).state == 4);
        assertFalse(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(gpsListener));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));
        assertNull(CellScanner.getInstance().phoneListener);
    }

    /**
     * Unlike the helpers in other tests, this fails with "timed out" after 20 seconds, idling the
     * main looper every 20 ms.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
