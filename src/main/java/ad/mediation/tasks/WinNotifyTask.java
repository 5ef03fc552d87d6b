/*
 * Runnable that sends a win notice through a GdtNativeExpressAd's adView with its cpm cast to int,
 * the same call function 8142 makes.
 */
package ad.mediation.tasks;

/**
 * 竞价成功通知任务
 */
public class WinNotifyTask implements Runnable
{
    public final GdtNativeExpressAd target;

    public WinNotifyTask(GdtNativeExpressAd target)
    {
        this.target = target;
    }

    @Override
    public void run()
    {
        target.adView.sendWinNotification((int) target.getCpm());
    }
}
