/*
 * Loads a single splash screen ad. load stores the context and listener via start and queues an
 * InitSplashAdTask. loadAd asks KsAdSDK for a splash ad for the slot's scene. The SDK returns one
 * ad rather than a list, so it is wrapped in a Listener with its slot and sent as a one-element
 * list; errors go to notifyAdFailed.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.ArrayList;
import java.util.List;

/** The Kuaishou splash loader: each loaded ad goes back to the SDK's listener as a Listener. */
public class SplashLoader extends KsLoaderBase {
    public void load(Context context, MediationAdSlotValueSet slot, AdnLoader.Listener listener) {
        start(context, listener, new InitSplashAdTask(this, slot, context));
    }

    public void loadAd(MediationAdSlotValueSet slot) {
        KsScene scene = scene(slot);
        if (scene == null) return;
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            public void onError(int code, String msg) { notifyAdFailed(code, msg); }

            // List.of gives an unmodifiable one-element list, matching the list shape the other
            // loaders send.
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) { notifyAdSuccess(List.of(new Listener(ad, slot))); }
        });
    }

    /** A loaded splash ad and the events it reported through SplashInteractionListener. */
    public static class Listener {
        public KsSplashScreenAd splashAd;
        public final MediationAdSlotValueSet slot;
        public final List<String> events = new ArrayList<>();

        public Listener(KsSplashScreenAd splashAd, MediationAdSlotValueSet slot) {
            this.splashAd = splashAd;
            this.slot = slot;
        }

        /**
         * Despite the getter's name, this returns the slot's code position id.
         */
        public Object getExtraName() { return slot.getADNId(); }
    }
}
