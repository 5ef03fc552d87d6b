/*
 * Builds and initializes a new DUHelper.OooO0Oo from DUHelper.OooO0OO only when DUHelper.OooO0oO_2
 * is free, so overlapping runs simply return.
 */
package app.device.probe;

import cn.shuzilm.core.DUHelper;

public final class LockedInitTask implements Runnable {
    public void run() {
        if (!DUHelper.OooO0oO_2.tryLock()) {
            return;
        }
        try {
            (DUHelper.OooO0Oo = new IdProvider(DUHelper.OooO0OO)).init();
        } catch (Exception ignored) {
        } finally {
            DUHelper.OooO0oO_2.unlock();
        }
    }
}
