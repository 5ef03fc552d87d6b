/*
 * Forwards native ad click and exposure events to an AdEventDispatcher and logs each one through
 * DebugLog. The error and status-change callbacks do nothing.
 */
package ads.nativ.video;

import android.util.SparseArray;

import app.ui.helpers.ViewStringHelper;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeEventRelay implements NativeADEventListener {
    public final AdEventDispatcher eventDispatcher;

    public NativeEventRelay(AdEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADClicked() {
        DebugLog.log("onADClicked");
        // Click handling is left entirely to the dispatcher's notifyClicked.
        this.eventDispatcher.notifyClicked();
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADError(AdError adError) {
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADExposed() {
        DebugLog.log("onADExposed");
        AdEventDispatcher dispatcher = this.eventDispatcher;
        // Without a dispatcher callback, exposure is only logged. Otherwise a new SparseArray,
        // filled by the helper with 60009 and Void.class, is passed to callback.apply.
        if (dispatcher.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(60009, sparseArray, -99999987, -99999985, Void.class);
            dispatcher.callback.apply(sparseArray);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADStatusChanged() {
    }
}
