/*
 * Loads express feed ads. The three-argument load stores the context and listener and queues an
 * AltSlotLoadTask. The two-argument load asks KsAdSDK for config feed ads for the slot's scene.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/** Loads Kuaishou express feed ads and hands them to the SDK's listener as they come. */
public class SlotAdLoader extends KsLoaderBase {
    public void load(Context context, MediationAdSlotValueSet slot, AdnLoader.Listener listener) {
        start(context, listener, new AltSlotLoadTask(this, context, slot));
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        KsScene scene = scene(slot);
        // scene has already reported the invalid position.
        if (scene == null) return;
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            public void onError(int code, String msg) { notifyAdFailed(code, msg); }

            // The KsFeedAd list goes to notifyAdSuccess as it is, unlike the other loaders, which
            // wrap each ad with its slot.
            public void onFeedAdLoad(List<KsFeedAd> ads) { notifyAdSuccess(ads); }
        });
    }
}
