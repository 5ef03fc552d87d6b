/*
 * Adds four float cut-offs to ActivityTracker. Being static, each is a single value shared by all
 * callers, so a change affects every later check.
 */
package app.location.net2;

/**
 * The SDK's shared settings and helpers under the name most callers use; everything static is
 * inherited from ActivityTracker, so both names read and write the same fields.
 */
public class LocationUtils extends ActivityTracker {
    /** Movement cut-offs in metres that GpsDataManager.isLocationChanged reads. */
    public static float distanceThreshold = 5.0f;
    public static float lowSpeedThreshold = 5.0f;
    public static float midSpeedThreshold = 50.0f;
    public static float highSpeedThreshold = 200.0f;
}
