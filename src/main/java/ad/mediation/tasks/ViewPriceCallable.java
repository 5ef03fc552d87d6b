/*
 * Callable that returns AdHolder.getPrice when called, so the price lookup can run as a submitted
 * task.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * 获取广告价格
 */
public class ViewPriceCallable implements Callable
{
    public final AdHolder holder;

    public ViewPriceCallable(AdHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object call()
    {
        return holder.getPrice();
    }
}
