/*
 * Delivers queued posts one after another, with at most one run scheduled at a time. Post enqueues
 * and starts a run only while executing is false. The run drains the queue and stops once it has
 * stayed empty for about a second. Both post and the stop decision use the lock on this, so no
 * post is left without a run.
 */
package eventbus.poster;

import java.util.logging.Level;

/**
 * Posts events in background.
 *
 */
public final class BackgroundPoster implements Runnable, Poster {

    public final PendingPostQueue queue;
    public final EventBus eventBus;

    /**
     * True from the moment post schedules a run until that run exits; volatile so its reads see
     * writes made on other threads.
     */
    public volatile boolean executing;

    public BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void post(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if(!executing) {
                executing = true;
                eventBus.executorService.execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while(true) {
                    PendingPost pendingPost;
                    // Wait up to one second for a post to arrive
                    synchronized (queue) {
                        if (queue.head == null) {
                            // The wait releases the queue lock and ends on timeout or notify, so
                            // poll below may still return null.
                            queue.wait(1000);
                        }
                        pendingPost = queue.poll();
                    }
                    if(pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if(pendingPost == null) {
                                executing = false;
                                return;
                            }
                        }
                    }
                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                eventBus.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also cleared after an interrupt, so the next post schedules a fresh run.
            executing = false;
        }
    }

}
