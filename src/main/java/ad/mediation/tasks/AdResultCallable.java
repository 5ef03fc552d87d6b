package ad.mediation.tasks;

import java.util.concurrent.Callable;

/**
 * 获取广告信息
 */
public class AdResultCallable implements Callable
{
    public final MediationAdLoader.NativeAdHolder target;

    @Override
    public Object call()
    {
        return target.getResult();
    }

    public AdResultCallable(MediationAdLoader.NativeAdHolder target)
    {
        this.target = target;
    }
}
