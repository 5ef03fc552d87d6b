/*
 * Carries the host app's settings into the SDK. init stores this same object as SdkContext.config
 * and as the DatabaseHelper's initParams and dataSource, so a later change to a field is seen
 * through all three.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * What the host app gives the crash SDK when it starts it.
 */
public class InitParams {
    public String aid;
    public String appVersion;
    public int versionCode;
    public String channel;
    public String crashTag;
    public String jsonToken;
    public Map<String, Integer> optionLevels;
    public List<String> ignoredKeys;
    public Map<String, Object> customData;
    /** Optional: may turn handling off or skip throwables. */
    public CrashGuard guard;

    public String getChannel() {
        return channel;
    }

    public Map<String, Integer> getOptionLevels() {
        return optionLevels;
    }

    public List<String> getIgnoredKeys() {
        return ignoredKeys;
    }

    public String getJsonToken() {
        return jsonToken;
    }

    /** The custom data the reports carry under "custom". */
    public Map<String, Object> nj() {
        return customData;
    }

}
