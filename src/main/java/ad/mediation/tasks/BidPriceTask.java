/*
 * Wraps the load state's getPrice call in a Callable, so the bid price can be read on an executor
 * and collected through its future.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class BidPriceTask implements Callable {
    public final MediationAdLoader.AdLoadState host;
    public BidPriceTask(MediationAdLoader.AdLoadState host) {
        this.host = host;
    }
    @Override
    public Object call() {
        return host.getPrice();
    }
}
