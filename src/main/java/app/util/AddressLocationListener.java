/*
 * Turns location updates into an address. Each non-null Location is reverse-geocoded to at most
 * one result, which is logged, passed to the AddressCallback and then saved in
 * AppConfig.lastAddress. Provider and status changes are only logged.
 */
package app.util;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class AddressLocationListener implements LocationListener {
    public final Geocoder geocoder;
    public final AddressCallback addressCallback;

    public AddressLocationListener(Geocoder geocoder, AddressCallback addressCallback) {
        this.geocoder = geocoder;
        this.addressCallback = addressCallback;
    }

    @Override
    public void onLocationChanged(Location location2) {
        if (location2 != null) {
            Log.e("GetAddressUtils","location2: " + location2.toString());
            try {
                // getFromLocation runs synchronously on the thread that delivers updates and asks
                // for at most one result.
                List<Address> addresses2 = geocoder.getFromLocation(location2.getLatitude(), location2.getLongitude(), 1);
                // A null or empty result means no callback, and lastAddress keeps its previous
                // value.
                if (addresses2 != null && addresses2.size() > 0) {
                    Address address = addresses2.get(0);
                    Log.e("GetAddressUtils","addresses2: " + "国家：" + address.getCountryName() + "省：" + address.getAdminArea()
                            + "城市：" + address.getLocality());
                    Log.e("GetAddressUtils","addresses2: " + address.getAddressLine(0));
                    Log.e("GetAddressUtils","addresses2: " + address.toString());
                    // The callback runs before lastAddress is updated, so inside the callback
                    // AppConfig.lastAddress still holds the previous address.
                    addressCallback.onAddressResolved(address);  // 回调地址对象
                    AppConfig.lastAddress = address;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.e("GetAddressUtils","onProviderDisabled--provider: " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.e("GetAddressUtils","onProviderEnabled--provider: " + provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("GetAddressUtils","onStatusChanged--provider: " + provider);
    }
}
