/*
 * Adapts a FullVideoState to Callable, so anything that runs Callables can fetch its load result
 * (a Boolean that is true while the ad is set).
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

/**
 * Callable whose result is whatever the state's load returns.
 */
public class FullVideoStateCallable implements Callable {
    public final FullVideoLoader.FullVideoState requestStep;

    @Override
    public Object call() {
        return requestStep.load();
    }

    public FullVideoStateCallable(FullVideoLoader.FullVideoState requestStep) {
        this.requestStep = requestStep;
    }
}
