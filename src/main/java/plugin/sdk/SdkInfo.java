/*
 * One shared instance holds the version; volatile makes a write on one thread visible to readers
 * on others.
 */
package plugin.sdk;

// The version of the ad SDK that hosts this plugin; the host sets it when it loads the plugin (0 until then)
public class SdkInfo {
    private static final SdkInfo INSTANCE = new SdkInfo();

    public volatile int sdkVersion;

    public static SdkInfo getInstance() {
        return INSTANCE;
    }
}
