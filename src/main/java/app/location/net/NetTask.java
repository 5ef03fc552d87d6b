/*
 * Base for network location requests. Subclasses build a query from the shared prefix that
 * buildBaseUrl returns and post it through a Response, whose outcome comes back through flush.
 * Response refills its POST params just before each request and wraps a successful reply in a
 * BDLocation.
 */
package app.location.net;

import app.location.net2.DeviceInfo;
import app.location.net2.HttpRequestTask;
import app.location.net2.LocationUtils;
import app.wifi.scan.CellRecord;
import app.wifi.scan.WifiScanSnapshot;

import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Base of the locator: the cell and Wi-Fi data of the request being built, the fields every
 * request carries, and the Response that sends it. The reply reaches flush as message 21 whose
 * obj is the parsed result, or null when the request failed.
 */
public abstract class NetTask {
    /**
     * Static, so setting it from one task adds "&wlt=1" to every task's URLs.
     */
    public static boolean waitingLocTag = false;
    public CellRecord currentCellRecord = null;
    public HashSet<String> currentCellKeys = null;
    public WifiScanSnapshot currentWifiScan = null;
    public String apiKey = null;
    public String cuid = null;
    public boolean firstLocate = true;
    public boolean rttChecked = false;

    public abstract void flush(Message msg);

    public String buildBaseUrl() {
        StringBuilder sb = new StringBuilder(256);
        sb.append("&addr=").append(LocationUtils.defaultTag);
        // Locale.CHINA fixes '.' as the decimal mark and %.3f keeps three places, so 9.3 becomes
        // "9.300".
        sb.append("&coor=gcj02&sdk=").append(String.format(Locale.CHINA, "%.3f", f.OooO00o()));
        sb.append("&pack=").append(DeviceInfo.packageName);
        // cu and key are left out entirely while null, rather than sent empty.
        if (cuid != null) {
            sb.append("&cu=").append(cuid);
        }
        if (apiKey != null) {
            sb.append("&key=").append(apiKey);
        }
        if (waitingLocTag) {
            sb.append("&wlt=1");
        }
        return sb.toString();
    }

    /**
     * An inner class, so onResult calls flush on the NetTask that created it.
     */
    public class Response extends HttpRequestTask {
        public String body = null;
        public long requestTime = 0L;
        public long ageMillis = 0L;

        public Response() {
            this.params = new HashMap<>();
        }

        /**
         * Runs on the given executor, while execute goes through request instead.
         */
        public void executeWith(ExecutorService executor, String url) {
            requestOnExecutor(executor, url);
        }

        public void execute(String url) {
            request(url);
        }

        @Override
        public void onBeforeRequest() {
            // Cleared first so values from an earlier run of this Response never go out again. The
            // body is sent as bloc after passing through Jni.OooO0o0.
            params.clear();
            params.put("bloc", Jni.OooO0o0(body));
            params.put("trtm", String.valueOf(requestTime));
            params.put("wage", String.valueOf(ageMillis));
        }

        @Override
        public void onResult(boolean success) {
            BDLocation location = null;
            // A failed request or a null body leaves location null, and flush receives that null
            // as obj.
            if (success && responseBody != null) {
                location = new BDLocation(LocationUtils.unwrapPayload(responseBody));
            }
            flush(Message.obtain(null, 21, location));
        }
    }
}
