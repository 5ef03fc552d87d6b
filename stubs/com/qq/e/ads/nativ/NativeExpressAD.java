// Stands in for the GDT SDK's express ad loader (com.qq.e.ads.nativ.NativeExpressAD): loadAD answers at once
// on the main thread with plain views marked as ads, or with onNoAD for a position id that is not a number.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Builds its views locally without any network request, unlike the GDT SDK, which fetches ads
     * from its server.
     */
    public void loadAD(int count) {
        MAIN.post(() -> {
            if (posId == null || !posId.matches("\\d+")) {
                listener.onNoAD(new AdError(5004, "no ad for position " + posId));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                views.add(new NativeExpressADView(context, posId, i, size, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
