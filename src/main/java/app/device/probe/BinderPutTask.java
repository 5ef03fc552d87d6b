/*
 * Puts one binder into a blocking queue, waiting while the queue is full. An interrupt or any
 * other exception is swallowed, and in that case the binder is never delivered.
 */
package app.device.probe;

import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderPutTask implements Runnable {
    public final LinkedBlockingQueue queue;
    public final IBinder binder;

    public BinderPutTask(LinkedBlockingQueue queue, IBinder binder) {
        this.queue = queue;
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            this.queue.put(this.binder);
        } catch (Exception e) {
        }
    }
}
