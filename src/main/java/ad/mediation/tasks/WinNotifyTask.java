package ad.mediation.tasks;

/**
 * 竞价成功通知任务
 */
public class WinNotifyTask implements Runnable
{
    public final MediationAdLoader.NativeAdHolder target;

    public WinNotifyTask(MediationAdLoader.NativeAdHolder target)
    {
        this.target = target;
    }

    @Override
    public void run()
    {
        target.bidding.sendWinNotification((int) target.getCpm());
    }
}
