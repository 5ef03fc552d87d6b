/*
 * Adapts an AdLoader to Callable so the value from its load() becomes the result of an executor
 * future.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class ValueCallable implements Callable {
    public final AdLoader source;

    public ValueCallable(AdLoader source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.load();
    }
}
