/*
 * Receives the GDTAdSdk start result and passes a status, the start time given at construction and
 * the time of the callback to GdtAdapterConfiguration.notifyInitTime.
 */
package ad.mediation.tasks;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * 接收初始化回调
 */
public class GdtInitTimeListener implements GDTAdSdk.OnStartListener
{
    public final long startTime;

    public final GdtAdapterConfiguration configuration;

    public GdtInitTimeListener(AdSdkHolder context, GdtAdapterConfiguration configuration, long startTime)
    {
        this.configuration = configuration;
        this.startTime = startTime;
    }

    @Override
    public void onStartFailed(Exception exception)
    {
        long nowTime = System.currentTimeMillis();
        // Failure reports status 0 and success reports 1; the exception itself is not forwarded.
        configuration.notifyInitTime(0, startTime, nowTime);
    }

    @Override
    public void onStartSuccess()
    {
        long nowTime = System.currentTimeMillis();
        configuration.notifyInitTime(1, startTime, nowTime);
    }
}
