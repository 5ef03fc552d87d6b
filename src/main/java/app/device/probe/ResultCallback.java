/*
 * Receives the id from a lookup; IdFetchTask passes null when both of its lookups return null.
 */
package app.device.probe;

public interface ResultCallback {
    void onResult(String id);
}
