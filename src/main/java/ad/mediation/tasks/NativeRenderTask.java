/*
 * Triggers rendering of the host's native express ad view when the task runs. If the host has no
 * view at that point, nothing happens.
 */
package ad.mediation.tasks;

import com.qq.e.ads.nativ.NativeExpressADView;

public class NativeRenderTask implements Runnable {
    public final GdtNativeExpressAd host;
    public NativeRenderTask(GdtNativeExpressAd host) {
        this.host = host;
    }
    @Override
    public void run() {
        // The view is read once into a local, so the null check and the render call use the same
        // reference.
        NativeExpressADView view = host.adView;
        if (view !=null) {
            view.render();
        }
    }
}
