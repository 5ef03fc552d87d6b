/*
 * Wraps the load state's getAdData call in a Callable, so an executor can fetch the ad data and
 * return it as the task result.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class AdDataTask implements Callable {
    public final MediationAdLoader.AdLoadState host;
    public AdDataTask(MediationAdLoader.AdLoadState host) {
        this.host = host;
    }
    @Override
    public Object call() {
        return host.getAdData();
    }
}
