package app.location.net;

import org.json.JSONObject;

/**
 * Service settings. initialize() reads the settings the server last sent, kept in
 * PreferencesCache under "loc_cfg"; release() drops the parsed text. mode 1 sends requests
 * through OkHttp.
 */
public class LocationConfig {
    public int mode = 1;
    public int cellMode = 1;
    public int cellFallback = 0;
    public int wifiMode = 1;
    public int topWifiCount = 10;
    public int ssidMaxLength = 30;
    public JSONObject stored;

    public static class Holder {
        public static final LocationConfig instance = new LocationConfig();
    }

    public synchronized void initialize() {
        String text = PreferencesCache.getInstance().getCachedString("loc_cfg", null);
        if (text == null) {
            return;
        }
        try {
            stored = new JSONObject(text);
            mode = stored.optInt("mode", mode);
            cellMode = stored.optInt("cellmode", cellMode);
            cellFallback = stored.optInt("cellfb", cellFallback);
            wifiMode = stored.optInt("wifimode", wifiMode);
            topWifiCount = stored.optInt("topwifi", topWifiCount);
            ssidMaxLength = stored.optInt("ssidlen", ssidMaxLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void release() {
        stored = null;
    }
}
