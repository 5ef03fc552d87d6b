/*
 * Runnable that tells the holder's banner it won; the holder's ad must be non-null here, even
 * though load tolerates a null ad.
 */
package ad.mediation.tasks;

/**
 * Reports a win at the holder's cpm, cast to int, so fractions are dropped: 12.9 becomes 12.
 */
public class WinNotifyBidTask implements Runnable {
    public final MediationAdLoader.BidAdHolder host;
    public WinNotifyBidTask(MediationAdLoader.BidAdHolder host) {
        this.host = host;
    }
    @Override
    public void run() {
        host.ad.sendWinNotification((int) host.getCpm());
    }
}
