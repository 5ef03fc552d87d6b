/*
 * Forwards native ad SDK events to a NativeAdHolder. Clicks go to the holder's click handling,
 * exposures become a SparseArray payload passed to its exposure callback, and errors and status
 * changes are ignored.
 */
package ads.nativ.video;

import android.util.SparseArray;

import app.ui.helpers.ViewStringHelper;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeAdEventForwarder implements NativeADEventListener {
    public final NativeAdHolder ad;

    public NativeAdEventForwarder(NativeAdHolder nativeAdHolder) {
        ad = nativeAdHolder;
    }

    @Override
    public void onADClicked() {
        DebugLog.log("onADClicked");
        ad.handleClick();
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        DebugLog.log("onADExposed");
        NativeAdHolder nativeAdHolder = ad;
        // The callback is read when the event fires, so one set after construction is still used;
        // with none set, the exposure is dropped.
        if (nativeAdHolder.exposeCallback != null) {
            // Builds the exposure event payload before handing it to the callback.
            SparseArray<Object> sparseArray = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(60009, sparseArray, -99999987, -99999985, Void.class);
            nativeAdHolder.exposeCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
    }
}
