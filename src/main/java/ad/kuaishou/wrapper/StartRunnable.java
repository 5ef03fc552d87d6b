/*
 * Runnable whose run calls start on the SdkInitializer it was given.
 */
package ad.kuaishou.wrapper;

public class StartRunnable implements Runnable {
    public final SdkInitializer owner;

    public StartRunnable(SdkInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
       owner.start();
    }
}
