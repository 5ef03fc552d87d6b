/*
 * Base for runnables ordered by a ThreadPriority, so that priority queues hand out higher-priority
 * tasks first.
 */
package app.executor.pool;

import java.util.UUID;

public abstract class PriorityTask implements Comparable, Runnable {
    public ThreadPriority priority = ThreadPriority.NORMAL;

    public PriorityTask() {
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    // Higher priority values sort first.
    @Override
    public int compareTo(Object o) {
        // Example: a HIGHT (3) task against a NORMAL (2) one returns -1; comparing with anything
        // other than a PriorityTask throws ClassCastException.
        PriorityTask other = (PriorityTask) o;
        int thisValue = this.priority.value;
        int otherValue = other.priority.value;
        return thisValue < otherValue ? 1 : (thisValue > otherValue ? -1 : 0);
    }
}
