/*
 * Runnable that posts a splash loss notice. It needs AdLoader.loadAd to have set bidAd, which is
 * the same ad as adSlot.
 */
package ad.mediation.tasks;

/**
 * Sends a loss notice for the given price to the loader's bid ad when the task is run.
 */
public class LossNotifySplashTask implements Runnable {
    public final AdLoader owner;
    public final int price;
    public LossNotifySplashTask(AdLoader owner, int price) {
        this.owner = owner;
        this.price = price;
    }
    @Override
    public void run() {
        owner.bidAd.sendLossNotification(0,price,null);
    }
}
