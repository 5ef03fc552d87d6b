/*
 * Each post enqueues one PendingPost and submits this runnable to the EventBus executor once.
 * Every run therefore polls one post and invokes its subscriber, and several runs may deliver in
 * parallel.
 */
package eventbus.poster;

/**
 * Posts events in background.
 */
public class AsyncPoster implements Runnable, Poster {

    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void post(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.executorService.execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            // One run is submitted per enqueue, so finding the queue empty means the two counts no
            // longer match.
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
