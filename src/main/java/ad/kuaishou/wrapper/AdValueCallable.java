/*
 * Adapts an AdEventNotifier to a raw Callable so that computeAdValue runs when called and its
 * result goes back to the caller untyped.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

/**
 * Callable that delegates to AdEventNotifier.computeAdValue().
 */
public class AdValueCallable implements Callable {

    public final AdEventNotifier notifier;

    public AdValueCallable(AdEventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public Object call() {
        return notifier.computeAdValue();
    }
}
