/*
 * Runnable that calls flush with a null argument on the held FullVideoLoader.
 */
package app.location.net;

public class FlushTask implements Runnable {

    public final FullVideoLoader task;

    public FlushTask(FullVideoLoader downloadManager) {
        this.task = downloadManager;
    }

    @Override
    public void run() {
        this.task.flush(null);
    }
}
