/*
 * Sends a bid-loss notice for the bid holder's ad, passing 0, the stored price and null. The
 * holder's ad must already be set when this runs.
 */
package ad.mediation.tasks;

public class LossNotifyBidTask implements Runnable {
    public final MediationAdLoader.BidAdHolder owner;
    public final  int price;
    public LossNotifyBidTask(MediationAdLoader.BidAdHolder owner, int price) {
        this.owner = owner;
        this.price = price;
    }
    @Override
    public void run() {
        owner.ad.sendLossNotification(0,price,null);
    }
}
