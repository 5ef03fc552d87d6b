// Stand-in for the Pangle SDK's delayed-task scheduler (com.bytedance.sdk.component.y.c_2), which cannot be had.
package com.bytedance.sdk.component.y;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class c_2 {
    public static volatile ScheduledExecutorService delayExecutor;

    /** Sets up the delayed-task executor on the given factory's threads. */
    public static void c(ThreadFactory factory) {
        delayExecutor = new ScheduledThreadPoolExecutor(1, factory);
    }
}
