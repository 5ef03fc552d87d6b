/*
 * Callable that returns a GdtNativeExpressAd's request id, so function 8147 can submit the lookup
 * through AsyncUtil and wait on it with a timeout.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * 获取广告信息
 */
public class AdResultCallable implements Callable
{
    public final GdtNativeExpressAd target;

    @Override
    public Object call()
    {
        return target.getRequestId();
    }

    public AdResultCallable(GdtNativeExpressAd target)
    {
        this.target = target;
    }
}
