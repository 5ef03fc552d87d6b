/*
 * Wraps one self-render native ad. Its single value batch is built and sent in the constructor, so
 * the bridge holds those values before the item is returned. Unlike DeviceInfo, it attaches no
 * interaction listener to the ad.
 */
package ad.kuaishou.wrapper;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

import java.util.function.Function;

/**
 * A Kuaishou self-render ad wired to its bridge: the app name and description go over as the
 * title and description of a non-express ad.
 */
public class KsNativeAdItem extends AdEventNotifier {
    public final Context context;
    public final KsNativeAd ad;
    public final MediationAdSlotValueSet slotSettings;
    public final boolean loaded;

    public KsNativeAdItem(Context context, KsNativeAd ad, MediationAdSlotValueSet slotSettings,
                          Function<SparseArray<Object>, Object> bridge, KsNativeLoader loader, boolean loaded) {
        super(loader, bridge);
        this.context = context;
        this.ad = ad;
        this.slotSettings = slotSettings;
        this.loaded = loaded;
        SparseArray<Object> values = new SparseArray<>();
        // DeviceInfo sends true under this key for express feed ads.
        values.put(8033, false);
        values.put(8045, ad.getAppName());
        values.put(8046, ad.getAdDescription());
        notifyNativeValue(values);
    }
}
