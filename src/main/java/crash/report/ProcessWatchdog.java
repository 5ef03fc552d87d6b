/*
 * A daemon thread that sleeps timeoutMs after start() and then destroys the process.
 */
package crash.report;

/**
 * Ends a process that is still running after timeoutMs.
 */
public class ProcessWatchdog extends Thread {
    public final Process process;
    public final long timeoutMs;

    public ProcessWatchdog(Process process, long timeoutMs) {
        this.process = process;
        this.timeoutMs = timeoutMs;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(timeoutMs);
        } catch (InterruptedException e) {
            // An interrupt during the sleep ends the thread without destroying the process, which
            // is how to cancel it.
            return;
        }
        // destroying a process that has already ended does nothing
        process.destroy();
    }
}
