/*
 * A Callable that returns the listener's getNativeInfo result, read fresh on every call() rather
 * than captured at construction.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

public class NativeInfoCallable implements Callable {
    public final AdSlotLoader.Listener listener;

    public NativeInfoCallable(AdSlotLoader.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        return listener.getNativeInfo();
    }
}
