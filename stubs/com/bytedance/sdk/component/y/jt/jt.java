// Stand-in for the Pangle SDK's thread pool (com.bytedance.sdk.component.y.jt.jt), which cannot be had.
package com.bytedance.sdk.component.y.jt;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class jt extends ThreadPoolExecutor {
    public jt(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }
}
