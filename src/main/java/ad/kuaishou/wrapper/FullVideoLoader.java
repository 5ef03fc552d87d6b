/*
 * Loads full-screen video ads. load stores the context and listener through start and puts a
 * RequestSlotTask on the ad thread. request builds the slot's scene and asks KsAdSDK for
 * full-screen videos. Each returned ad is wrapped in a FullVideoState, and the list goes to
 * notifyAdSuccess in one call. Errors go to notifyAdFailed.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/** The Kuaishou full-screen video loader: each loaded ad goes back to the SDK's listener as a FullVideoState. */
public class FullVideoLoader extends KsLoaderBase {
    public void load(Context context, MediationAdSlotValueSet slot, AdnLoader.Listener listener) {
        start(context, listener, new RequestSlotTask(this, slot, context));
    }

    public void request(MediationAdSlotValueSet slot) {
        KsScene scene = scene(slot);
        // scene has already sent the failure for a bad code position.
        if (scene == null) return;
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            public void onError(int code, String msg) { notifyAdFailed(code, msg); }

            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
                List<FullVideoState> states = new ArrayList<>();
                for (KsFullScreenVideoAd ad : ads) states.add(new FullVideoState(ad));
                notifyAdSuccess(states);
            }
        });
    }

    public static class FullVideoState {
        /**
         * The only state the object holds; load reports false once this field is set to null.
         */
        public KsFullScreenVideoAd ad;

        public FullVideoState(KsFullScreenVideoAd ad) { this.ad = ad; }

        /** Whether the ad is still loaded (not yet destroyed). */
        public Object load() { return ad != null; }
    }
}
