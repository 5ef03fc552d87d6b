/*
 * Receives native ad load results and reports them to the loader. On success, each returned ad is
 * wrapped in an item built from the shared context, the slot settings and the owner's loaded
 * state. The loader then gets one bridge per ad, in the same order as the ads. Errors and empty
 * results are reported as failures.
 */
package ad.kuaishou.wrapper;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class KsNativeAdCallback implements KsLoadManager.NativeAdListener {
    public final KsNativeAdLoader owner;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSettings;

    public KsNativeAdCallback(KsNativeAdLoader owner, KsNativeLoader loader, Context context, MediationAdSlotValueSet slotSettings) {
        this.owner = owner;
        this.loader = loader;
        this.context = context;
        this.slotSettings = slotSettings;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK error code and message are passed through unchanged.
        this.loader.notifyAdFailed(code, message);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> ads) {
        if (ads != null && !ads.isEmpty()) {
            ArrayList<Object> bridges = new ArrayList<>();
            for (KsNativeAd ad : ads) {
                Function<SparseArray<Object>, Object> bridge = this.loader.getGMBridge();
                // The item wires itself to the bridge; only the bridge is handed back.
                new KsNativeAdItem(this.context, ad, this.slotSettings, bridge, this.loader, this.owner.loaded);
                bridges.add(bridge);
            }
            this.loader.notifyAdSuccess(bridges);
        } else {
            // A null or empty list is reported with the fixed code 80001 rather than as a success
            // with no ads.
            this.loader.notifyAdFailed(80001, "\u8fd4\u56de\u5e7f\u544a\u4f4d\u5217\u8868\u7a7a");
        }

    }
}
