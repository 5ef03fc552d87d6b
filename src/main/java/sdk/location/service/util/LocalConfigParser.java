/*
 * Overwrites shared static settings from a JSON string; a missing key keeps the current value.
 */
package sdk.location.service.util;

import app.location.net.LocationConfig;
import app.location.net2.LocationConstants;

import org.json.JSONObject;

/**
 * Reads the developer's loc_local_config, a JSON object: "url" and "upload" replace the server
 * addresses, "mode" the request mode. Unreadable text changes nothing.
 */
public class LocalConfigParser {
    public static void parse(String text) {
        try {
            JSONObject config = new JSONObject(text);
            LocationConstants.ENDPOINT = config.optString("url", LocationConstants.ENDPOINT);
            LocationConstants.sdkVersion = config.optString("upload", LocationConstants.sdkVersion);
            LocationConfig.Holder.instance.mode = config.optInt("mode", LocationConfig.Holder.instance.mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
