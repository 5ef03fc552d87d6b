/*
 * A Callable that returns getSplashInfo from the stored AdSlotLoader listener each time call()
 * runs, as an untyped Object.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

public class SplashInfoCallable implements Callable {
    public final AdSlotLoader.Listener listener;

    public SplashInfoCallable(AdSlotLoader.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        return listener.getSplashInfo();
    }
}
