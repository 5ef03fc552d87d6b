/*
 * Sends a bid-loss notice for the load state's ad, passing 0, the stored price and null. The ad
 * field must be set before run, since it is used without a null check.
 */
package ad.mediation.tasks;

public class LossNotifyAdTask implements Runnable{
    public final MediationAdLoader.AdLoadState owner;
    public final int price;
    public LossNotifyAdTask(MediationAdLoader.AdLoadState owner, int price) {
        this.owner = owner;
        this.price = price;
    }
    @Override
    public void run() {
        owner.ad.sendLossNotification(0,price,null);
    }

}
