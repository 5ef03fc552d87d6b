/*
 * Each callback appends one tag to the events list of the SplashLoader.Listener it was built with.
 * The list therefore reads in the order the events fired, for example "show" then "click".
 */
package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsSplashScreenAd;

/** Records a shown splash ad's clicks, show and skip on its Listener. */
public class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashLoader.Listener listener;

    public SplashInteractionListener(SplashLoader.Listener listener) {
        this.listener = listener;
    }

    @Override public void onAdClicked() { listener.events.add("click"); }

    @Override public void onAdShowStart() { listener.events.add("show"); }

    @Override public void onSkippedAd() { listener.events.add("skip"); }
}
