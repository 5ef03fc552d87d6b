/*
 * Runnable that initializes an AdHolder with a context, then calls AsyncUtil.saveSample with this
 * class name and that context; if init throws, the sample call is skipped.
 */
package ad.mediation.tasks;

import android.content.Context;

/**
 * 广告SDK初始化任务
 */
public class ContextInitTask implements Runnable
{
    public final AdHolder manager;

    public final Context context;

    @Override
    public void run()
    {
        manager.init(context);
        AsyncUtil.saveSample(ContextInitTask.class.getName(), context);
    }

    public ContextInitTask(AdHolder manager, Context context)
    {
        this.manager = manager;
        this.context = context;
    }
}
