/*
 * Task and thread priority levels; PriorityTask compares the numeric values, higher first.
 */
package app.executor.pool;

public enum ThreadPriority {
    LOW(1),
    NORMAL(2),
    HIGHT(3);

    public final int value;

    ThreadPriority(int i) {
        this.value = i;
    }
}
