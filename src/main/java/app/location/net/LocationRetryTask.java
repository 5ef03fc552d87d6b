/*
 * Checks connectivity: when connected it calls onNetworkReady on the DeviceInfo; otherwise it
 * posts a fresh copy of itself to that object's handler after 3000 ms.
 */
package app.location.net;

import app.location.net2.ActivityTracker;

import com.baidu.location.f;

/*
 * 网络未连接时每3秒重试一次
 */

public class LocationRetryTask implements Runnable {

    public final DeviceInfo locationService;

    public void run() {

        if (ActivityTracker.isNetworkConnected(f.OooO0oo)) {
            locationService.onNetworkReady();
        } else {
            // With no handler, the retry chain stops.
            if (locationService.handler != null) {
                locationService.handler.postDelayed(new LocationRetryTask(locationService), 3000);
            }
        }
    }

    public LocationRetryTask(DeviceInfo deviceInfo) {
        this.locationService = deviceInfo;
    }
}
