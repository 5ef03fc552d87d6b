/*
 * Runnable that sends a win notice on the holder's bidding ad, with the holder's cpm cast to int.
 */
package ad.mediation.tasks;

/**
 * 竞价成功通知任务
 */
public class ViewWinNotifyTask implements Runnable
{
    public final AdHolder holder;

    public ViewWinNotifyTask(AdHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        holder.bidding.sendWinNotification((int)holder.getCpm());
    }
}
