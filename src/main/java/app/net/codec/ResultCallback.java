/*
 * Callback that receives a numeric status code and a result string.
 */
package app.net.codec;

public interface ResultCallback {
    void onResult(int statusCode, String result);
}
