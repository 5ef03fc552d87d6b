/*
 * Puts the listener's loaded splash ad into the container. It builds the ad's view with an
 * interaction listener tied to that same listener and detaches it from any earlier parent. The
 * view is stretched to fill, then becomes the container's only child.
 */
package ad.kuaishou.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * 开屏广告视图
 */
public class SplashViewRunnable implements Runnable {
    public final SplashLoader.Listener listener;
    public final ViewGroup container;

    public SplashViewRunnable(SplashLoader.Listener listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void run() {
        final SplashLoader.Listener listener = this.listener;
        final ViewGroup container = this.container;
        KsSplashScreenAd ad = listener.splashAd;
        // Does nothing when no splash ad is loaded yet or no container was given.
        if (ad != null && container != null) {
            View view = ad.getView(container.getContext(), new SplashInteractionListener(listener));
            if (view != null) {
                final ViewParent parent = view.getParent();
                // A view can have only one parent, so addView below would throw while it is still
                // attached elsewhere.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                // 全屏展示
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.removeAllViews();
                container.addView(view);
            }
        }
    }
}
