/*
 * Sends a win notification for an AdLoadState's slot as a Runnable, passing the state's CPM cast
 * to int.
 */
package ad.mediation.tasks;

public class WinNotifyRunnable implements Runnable {
    public final MediationAdLoader.AdLoadState notifier;

    public WinNotifyRunnable(MediationAdLoader.AdLoadState adLoadState) {
        this.notifier = adLoadState;
    }

    @Override
    public void run() {
        this.notifier.slot.sendWinNotification((int) this.notifier.getCpm());
    }
}
