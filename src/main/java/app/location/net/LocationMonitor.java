/*
 * Forwards location updates to registered callbacks. GpsListener passes each non-null location to
 * every LocationCallback in listeners, and its status and provider callbacks do nothing. The list
 * is copy-on-write, so callbacks can be added or removed while a delivery loop is running.
 */
package app.location.net;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 地理位置获取
 */
public class LocationMonitor {
    public List<LocationCallback> listeners = new CopyOnWriteArrayList<>();
    public LocationManager locationManager = null;
    public GpsListener gpsListener = null;
    public boolean listening = false;


    public interface LocationCallback {
        /***
         * 回调方法，位置改变时通知
         *
         * @param location 位置对象
         */
        void onLocation(android.location.Location location);
    }

    public class GpsListener implements android.location.LocationListener {


        @Override
        public void onLocationChanged(Location gpsLocation) {
            if (gpsLocation == null) {
                return;
            }
            // An exception from one callback ends delivery to the callbacks after it and is
            // swallowed.
            try {
                for (LocationCallback listener : listeners) {
                    listener.onLocation(gpsLocation);
                }
            }catch (Exception e){}
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    public static class Holder {
        public static LocationMonitor instance = new LocationMonitor();
    }
}
