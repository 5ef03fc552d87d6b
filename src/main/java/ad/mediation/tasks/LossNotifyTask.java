/*
 * Runnable that sends a bidding loss notice through a GdtNativeExpressAd's adView, passing 0 and
 * the stored reason code.
 */
package ad.mediation.tasks;

/**
 * 竞价失败通知广告系统！
 */
public class LossNotifyTask implements Runnable
{
    public final GdtNativeExpressAd target;

    public final int reason;

    public LossNotifyTask(GdtNativeExpressAd target, int reason)
    {
        this.target = target;
        this.reason = reason;
    }

    @Override
    public void run()
    {
        target.adView.sendLossNotification(0, reason, null);
    }
}
