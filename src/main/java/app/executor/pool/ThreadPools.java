/*
 * Creating an instance builds the api and default executors into static fields, replacing any
 * earlier ones, and passes a LOW-priority factory to c_2.c.
 */
package app.executor.pool;

import com.bytedance.sdk.component.y.c_2;
import com.bytedance.sdk.component.y.jt.jt;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static volatile ThreadPoolExecutor apiExecutor;
    public static volatile ThreadPoolExecutor defaultExecutor;
    public static volatile ThreadPools instance;

    public ThreadPools() {
        apiExecutor = ThreadPoolConfig.createApiPool();
        // Built like the api pool, but on defaultQueue and with thread names prefixed
        // tt-default-thread-.
        defaultExecutor = new jt(ThreadPoolConfig.defaultPoolSize, ThreadPoolConfig.defaultPoolSize, 1L, TimeUnit.SECONDS, ThreadPoolConfig.defaultQueue, new PriorityThreadFactory(ThreadPriority.NORMAL, "tt-default-thread-"));
        c_2.c(new PriorityThreadFactory(ThreadPriority.LOW, "tt-delay-thread-"));
    }

    static {
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
