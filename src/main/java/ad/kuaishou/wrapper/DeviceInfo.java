/*
 * Wraps one express feed ad. The constructor stores the ad and slot and attaches a FeedAdListener
 * built on this object, so the ad's events reach the AdEventNotifier methods. It then sends the
 * bridge its first value batch through notifyNativeValue.
 */
package ad.kuaishou.wrapper;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

import java.util.function.Function;

/**
 * A Kuaishou express feed ad wired to its bridge; its clicks, shows and dislikes come back through
 * FeedAdListener.
 */
public class DeviceInfo extends AdEventNotifier {
    public final Context context;
    public final KsFeedAd ad;
    public final MediationAdSlotValueSet slotSettings;
    public final boolean loaded;

    public DeviceInfo(Context context, KsFeedAd ad, MediationAdSlotValueSet slotSettings,
                      Function<SparseArray<Object>, Object> bridge, KsNativeLoader loader, boolean loaded) {
        super(loader, bridge);
        this.context = context;
        this.ad = ad;
        this.slotSettings = slotSettings;
        this.loaded = loaded;
        ad.setAdInteractionListener(new FeedAdListener(this));
        SparseArray<Object> values = new SparseArray<>();
        // KsNativeAdItem sends false under the same key, so this key is what tells the two
        // wrappers apart on the bridge.
        values.put(8033, true);
        notifyNativeValue(values);
    }
}
