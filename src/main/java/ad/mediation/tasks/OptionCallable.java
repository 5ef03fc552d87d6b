/*
 * Adapts a BidAdHolder to Callable so its load() can run on an executor, with load()'s return
 * value as the future's result.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class OptionCallable implements Callable {
    public final MediationAdLoader.BidAdHolder source;

    public OptionCallable(MediationAdLoader.BidAdHolder source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.load();
    }
}
