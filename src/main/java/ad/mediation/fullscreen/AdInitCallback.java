/*
 * Logs the result of TTAdSdk initialization under the TTAdManagerHolder tag: the failure code and
 * message, or the SDK's own init-success flag on success.
 */
package ad.mediation.fullscreen;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdInitCallback implements TTAdSdk.Callback {
    @Override
    public void fail(int code, String msg) {
        Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
    }

    @Override
    public void success() {
        Log.i("TTAdManagerHolder", new StringBuilder("success: ").append(TTAdSdk.isInitSuccess()).toString());
    }
}
