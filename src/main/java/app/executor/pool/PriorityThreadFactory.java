/*
 * Thread factory for the pools: it names threads from a per-factory prefix plus a running count,
 * forces them non-daemon, and maps the chosen ThreadPriority onto a Java thread priority.
 */
package app.executor.pool;

import android.text.TextUtils;

import app.ui.helpers.ViewStringHelper;

import com.bytedance.sdk.component.y.jt.c;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory; each constructor takes one number, so prefixes from separate
     * factories differ.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadPriority priority;
    public final String namePrefix;
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public PriorityThreadFactory(ThreadPriority threadPriority, String name) {
        this.priority = threadPriority;
        SecurityManager securityManager = System.getSecurityManager();
        this.threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(name)) {
            // If poolNumber was 1, an empty name gives prefix ttdefault-1-thread-, and threads
            // become ttdefault-1-thread-1, ttdefault-1-thread-2 and so on.
            this.namePrefix = "ttdefault-" + poolNumber.getAndIncrement() + "-thread-";
        } else {
            this.namePrefix = ViewStringHelper.newBuilderWithString(name).append(poolNumber.getAndIncrement()).append("-thread-").toString();
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new c(this.threadGroup, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        ThreadPriority threadPriority = this.priority;
        // LOW gets Thread.MIN_PRIORITY (1); otherwise a thread not already at the normal priority
        // 5 is set to 3, and one at 5 stays at 5.
        if (threadPriority != null && threadPriority.value == ThreadPriority.LOW.value) {
            thread.setPriority(1);
        } else if (thread.getPriority() != 5) {
            thread.setPriority(3);
        } else {
            thread.setPriority(5);
        }
        return thread;
    }
}
