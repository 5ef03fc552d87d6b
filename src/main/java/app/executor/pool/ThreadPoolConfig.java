/*
 * Holds the shared priority queues and pool sizes used to build the api and default executors;
 * tasks queued there must be Comparable, since PriorityBlockingQueue orders them.
 */
package app.executor.pool;

import com.bytedance.sdk.component.y.jt.jt;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {
    public static final PriorityBlockingQueue<Runnable> apiQueue = new PriorityBlockingQueue<>();
    public static final int apiPoolSize;
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int defaultPoolSize;
    public static final PriorityBlockingQueue<Runnable> defaultQueue = new PriorityBlockingQueue<>();

    static {
        // Size is cpuCount/2 + 1 with a floor of 4: 8 cores give 5, while 2 cores give 2, which is
        // raised to 4.
        int i = (cpuCount / 2) + 1;
        apiPoolSize = i < 4 ? 4 : i;
        int i2 = (cpuCount / 2) + 1;
        defaultPoolSize = i2 < 4 ? 4 : i2;
    }

    public static ThreadPoolExecutor createApiPool() {
        return new jt(apiPoolSize, apiPoolSize, 1L, TimeUnit.SECONDS, apiQueue, new PriorityThreadFactory(ThreadPriority.NORMAL, "tt-api-thread-"));
    }
}
