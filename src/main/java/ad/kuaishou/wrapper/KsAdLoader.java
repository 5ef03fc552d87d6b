/*
 * Loads one native ad outside the KsLoaderBase path and reports through its own Listener
 * interface. load keeps the context and slot, parses the code position, and either fails at once
 * or asks KsAdSDK for an ad with a KsNativeAdListener built on this loader. StartLoadTask is the
 * queued form: its start method puts a SlotLoadTask on AdThreadPool. NativeAdHolder pairs a loaded
 * ad with its context and slot.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

/** Loads one Kuaishou native ad for a slot; KsNativeAdListener hands it to the listener as a NativeAdHolder. */
public class KsAdLoader {
    public interface Listener {
        void notifyAdSuccess(Object ad, MediationAdSlotValueSet slot);

        void notifyAdFailed(int code, String message);
    }

    public final Listener listener;
    public Context context;
    public MediationAdSlotValueSet slotSettings;

    public KsAdLoader(Listener listener) {
        this.listener = listener;
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        // These are stored before parsing, so even a failed load leaves context and slotSettings
        // pointing at this request.
        this.context = context;
        slotSettings = slot;
        long posId;
        try {
            posId = Long.parseLong(slot.getADNId());
        } catch (NumberFormatException e) {
            listener.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        // Unlike KsLoaderBase.scene, this scene carries only the position id and no ad count.
        KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(posId).build(), new KsNativeAdListener(this));
    }

    /** Starts the load of a slot on the ad thread. */
    public class StartLoadTask {
        public final Context context;
        public final MediationAdSlotValueSet slot;

        public StartLoadTask(Context context, MediationAdSlotValueSet slot) {
            this.context = context;
            this.slot = slot;
        }

        public void start() { AdThreadPool.execute(new SlotLoadTask(KsAdLoader.this, context, slot)); }
    }

    public class NativeAdHolder {
        public KsNativeAd ad;
        public final Context context;
        public final MediationAdSlotValueSet slot;

        public NativeAdHolder(KsNativeAd ad, Context context, MediationAdSlotValueSet slot) {
            this.ad = ad;
            this.context = context;
            this.slot = slot;
        }
    }
}
