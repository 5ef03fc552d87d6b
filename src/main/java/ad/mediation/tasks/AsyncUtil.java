/*
 * Runs background work for the ad mediation code on one shared thread pool that is created on
 * first use. It also keeps an occasional sample of a slot string in shared preferences. submit and
 * execute both create the pool if it is missing and then hand the task over, so queued tasks run
 * one at a time in the order given.
 */
package ad.mediation.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncUtil {
    public static volatile ThreadPoolExecutor executor;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public static <T> Future<T> submit(Callable<T> task) {
        if (executor == null) {
            initExecutor();
        }
        return executor.submit(task);
    }

    public static void initExecutor() {
        // One core thread, one thread at most and an unbounded queue, so no task is rejected for
        // capacity and each waits for the one before it.
        executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }
    public static void execute(Runnable command) {
        if (executor == null) {
            initExecutor();
        }
        executor.execute(command);
    }

    // Stores the value for roughly 5% of the calls.
    public static void saveSample(String slot, Context appContext) {
        if (appContext == null) {
            return;
        }
        // nextInt(100) yields 0 to 99 and only 0 through 4 pass, so 5 of every 100 possible
        // values.
        if (random.nextInt(100) < 5) {
            try {
                // Every sampled call overwrites the same key, so only the latest sampled slot is
                // kept; apply() writes in the background.
                appContext.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", slot).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
