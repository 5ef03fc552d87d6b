/*
 * One shared instance lives in Holder.INSTANCE; LocUploadManager.start stores its upload handler
 * here, and onNetworkReady hands off to a LocationUploader created on first use.
 */
package app.location.net;

import android.os.Handler;

/**
 * Upload side of the service: the satellite logging mode GpsDataManager reads, and the upload
 * handler that LocationRetryTask retries on until the network is up.
 */
public class DeviceInfo {
    public int satelliteLogMode = 0;
    public Handler handler = null;

    public static class Holder {
        public static final DeviceInfo INSTANCE = new DeviceInfo();
    }

    /** Sends the next queued record. */
    public void onNetworkReady() {
        if (LocationUploader.instance == null) {
            LocationUploader.instance = new LocationUploader();
        }
        LocationUploader.instance.upload();
    }
}
