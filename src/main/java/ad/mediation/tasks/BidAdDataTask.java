/*
 * Wraps the bid holder's getAdData call in a Callable, so an executor can fetch the bid ad's data
 * and return it as the result.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class BidAdDataTask implements Callable {
    public final MediationAdLoader.BidAdHolder host;
    public BidAdDataTask(MediationAdLoader.BidAdHolder host) {
        this.host = host;
    }
    @Override
    public Object call() {
        return host.getAdData();
    }
}
