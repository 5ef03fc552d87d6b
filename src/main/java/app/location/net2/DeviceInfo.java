/*
 * Static and per-instance identity fields that other code fills in and request builders read.
 * Holder provides one shared instance, created on first access.
 */
package app.location.net2;

/**
 * Identity of the device and host app that requests carry: the client's cuid, an IMEI fallback
 * and the package name the service writes on create.
 */
public class DeviceInfo {
    public static String packageName = null;
    public String cuid = null;
    public String imei = null;

    public static class Holder {
        public static final DeviceInfo instance = new DeviceInfo();
    }
}
