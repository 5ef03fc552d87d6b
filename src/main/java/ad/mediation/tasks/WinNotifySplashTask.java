/*
 * Runnable that reports a splash win; AdLoader.loadAd must run first, and a negative eCPM arrives
 * as 0 through getCpm.
 */
package ad.mediation.tasks;

public class WinNotifySplashTask implements Runnable {

    public final AdLoader loader;

    public WinNotifySplashTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The int cast drops any fractional cpm, so 2.9 is sent as 2.
        loader.adSlot.sendWinNotification((int) loader.getCpm());
    }

}
