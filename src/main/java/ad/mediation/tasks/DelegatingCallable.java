package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * Wraps an AdSlot2 so its load() can be submitted to an executor as a Callable.
 */
public class DelegatingCallable implements Callable {
    public final AdSlot2 source;

    public DelegatingCallable(AdSlot2 source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.load();
    }
}
