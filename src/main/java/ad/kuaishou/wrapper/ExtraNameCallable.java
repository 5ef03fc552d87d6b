/*
 * A Callable that reads getExtraName from the stored splash listener each time call() runs,
 * returned as a plain Object.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

/**
 * 获取额外参数名称
 */
public class ExtraNameCallable implements Callable {
    public final SplashLoader.Listener listener;

    public ExtraNameCallable(SplashLoader.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        return listener.getExtraName();
    }
}
