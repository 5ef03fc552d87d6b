/*
 * Loads interstitial ads for the mediation SDK. load stores the context and listener through
 * KsLoaderBase.start and hands a LoadAdRunnable to the ad thread. loadAd builds the scene from the
 * slot, stops if the code position is invalid, and asks KsAdSDK for interstitials. Each returned
 * ad is paired with its slot in an InterstitialAdRef. That object becomes the ad's interaction
 * listener when shown and records its show and close events.
 */
package ad.kuaishou.wrapper;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/** The Kuaishou interstitial loader: each loaded ad goes back to the SDK's listener as an InterstitialAdRef. */
public class AdLoadCallback extends KsLoaderBase {
    public void load(Context context, MediationAdSlotValueSet slot, AdnLoader.Listener listener) {
        start(context, listener, new LoadAdRunnable(this, slot, context));
    }

    public void loadAd(MediationAdSlotValueSet slot) {
        KsScene scene = scene(slot);
        // scene has already reported the failure, so returning here avoids a second callback.
        if (scene == null) return;
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            public void onError(int code, String msg) { notifyAdFailed(code, msg); }

            public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                List<InterstitialAdRef> refs = new ArrayList<>();
                // The whole list goes to notifyAdSuccess in one call, in the order the SDK
                // returned it; an empty list is passed on as it is.
                for (KsInterstitialAd ad : ads) refs.add(new InterstitialAdRef(ad, slot));
                notifyAdSuccess(refs);
            }
        });
    }

    /** A loaded interstitial ad and the events it reported. */
    public static class InterstitialAdRef implements KsInterstitialAd.AdInteractionListener {
        public KsInterstitialAd ad;
        public final MediationAdSlotValueSet slot;
        public final List<String> events = new ArrayList<>();

        public InterstitialAdRef(KsInterstitialAd ad, MediationAdSlotValueSet slot) {
            this.ad = ad;
            this.slot = slot;
        }

        public void show(Activity activity) {
            // Once ad has been cleared, show does nothing and no event is recorded.
            if (ad == null) return;
            // The listener is attached before the ad is shown, so onAdShow can be recorded.
            ad.setAdInteractionListener(this);
            ad.showInterstitialAd(activity);
        }

        public Object getExtraInfo() { return slot.getExtraObject(); }

        @Override public void onAdShow() { events.add("show"); }

        @Override public void onAdClosed() { events.add("close"); }
    }
}
