/*
 * Holds a single process-wide timestamp, which stays 0 until code assigns it.
 */
package app.util;

public class TimeHolder {
    public static long timestamp = 0L;
}
