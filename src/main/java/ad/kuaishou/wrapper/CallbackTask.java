/*
 * Runnable that defers a KsAdLoader.StartLoadTask, calling its start method when run.
 */
package ad.kuaishou.wrapper;

public class CallbackTask implements Runnable {
    public final KsAdLoader.StartLoadTask task;

    @Override
    public void run() {
        task.start();
    }

    public CallbackTask(KsAdLoader.StartLoadTask task) {
        this.task = task;
    }
}
