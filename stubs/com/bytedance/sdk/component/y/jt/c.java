// Stand-in for the Pangle SDK's named thread (com.bytedance.sdk.component.y.jt.c), which cannot be had.
package com.bytedance.sdk.component.y.jt;

public class c extends Thread {
    public c(Runnable runnable, String name) {
        super(runnable, name);
    }

    public c(ThreadGroup group, Runnable runnable, String name, long stackSize) {
        super(group, runnable, name, stackSize);
    }
}
