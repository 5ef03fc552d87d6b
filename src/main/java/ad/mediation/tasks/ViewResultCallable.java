/*
 * Callable that returns AdHolder.getResult when called, so the result lookup can run as a
 * submitted task.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * 获取广告结果
 */
public class ViewResultCallable implements Callable
{
    public final AdHolder holder;

    public ViewResultCallable(AdHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object call()
    {
        return holder.getResult();
    }
}
