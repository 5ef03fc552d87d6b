/*
 * Adapts an AdEventNotifier to Runnable so that handleAdAction can run wherever a Runnable is
 * accepted.
 */
package ad.kuaishou.wrapper;

/**
 * Runnable that delegates to AdEventNotifier.handleAdAction().
 */
public class AdActionRunnable implements Runnable {

    public final AdEventNotifier notifier;

    public AdActionRunnable(AdEventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        notifier.handleAdAction();
    }
}
