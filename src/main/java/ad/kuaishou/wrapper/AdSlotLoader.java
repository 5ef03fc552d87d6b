/*
 * Loads reward video ads. load stores the context and listener via start and queues an
 * InitNativeAdTask on the ad thread. loadAd requests reward videos for the slot's scene. Every
 * returned ad is paired with its slot in a Listener, and the whole list goes to notifyAdSuccess at
 * once. A load error goes to notifyAdFailed with the SDK's code and message.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/** The Kuaishou reward video loader: each loaded ad goes back to the SDK's listener as a Listener. */
public class AdSlotLoader extends KsLoaderBase {
    public void load(Context context, MediationAdSlotValueSet slot, AdnLoader.Listener listener) {
        start(context, listener, new InitNativeAdTask(this, slot, context));
    }

    public void loadAd(MediationAdSlotValueSet slot) {
        KsScene scene = scene(slot);
        // An invalid code position has already been reported by scene.
        if (scene == null) return;
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            public void onError(int code, String msg) { notifyAdFailed(code, msg); }

            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                List<Listener> loaded = new ArrayList<>();
                for (KsRewardVideoAd ad : ads) loaded.add(new Listener(ad, slot));
                notifyAdSuccess(loaded);
            }
        });
    }

    public static class Listener {
        public KsRewardVideoAd ad;
        public final MediationAdSlotValueSet slot;

        public Listener(KsRewardVideoAd ad, MediationAdSlotValueSet slot) {
            this.ad = ad;
            this.slot = slot;
        }

        /**
         * Both getters read the slot, not the ad: getNativeInfo returns its extra object and
         * getSplashInfo its code position id.
         */
        public Object getNativeInfo() { return slot.getExtraObject(); }

        public Object getSplashInfo() { return slot.getADNId(); }
    }
}
