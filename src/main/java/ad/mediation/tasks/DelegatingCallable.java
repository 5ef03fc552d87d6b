package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * Wraps an RewardVideoLoader so its load() can be submitted to an executor as a Callable.
 */
public class DelegatingCallable implements Callable {
    public final RewardVideoLoader source;

    public DelegatingCallable(RewardVideoLoader source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.load();
    }
}
