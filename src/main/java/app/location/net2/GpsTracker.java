/*
 * One eagerly created shared instance answers a coarse longitude and latitude box test.
 */
package app.location.net2;

/**
 * Decides whether a point lies in China, where coordinates are converted to gcj02.
 */
public class GpsTracker {
    private static final GpsTracker INSTANCE = new GpsTracker();

    public static GpsTracker getInstance() {
        return INSTANCE;
    }

    /** A bounding box of the mainland, Hainan and Taiwan. */
    public boolean isInsideChina(double lon, double lat) {
        // Bounds are inclusive: lon 116.4, lat 39.9 gives true, while lon 151.2, lat -33.9 gives
        // false.
        return lon >= 73.66 && lon <= 135.05 && lat >= 3.86 && lat <= 53.55;
    }
}
