/*
 * Runnable that runs one collection pass on its CollectConfig, then wakes every thread waiting on
 * that config's collectLock. An exception ends the run silently and skips the wake-up.
 */
package wifi.scan;

public class ScanNotifyTask
implements Runnable
{
    public final CollectConfig owner;
    
    
    public ScanNotifyTask(final CollectConfig collectConfig) {
        super();
        this.owner = collectConfig;
    }
    
    @Override
    public void run() {
        try {
            this.owner.collectOnce();
            synchronized (this.owner.collectLock) {
                this.owner.collectLock.notifyAll();
            }
        }
        catch (Exception ex) {
        }
    }
}
