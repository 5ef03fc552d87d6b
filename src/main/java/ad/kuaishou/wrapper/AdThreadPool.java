/*
 * Runs background work on one lazily created worker thread and records a sampled string value to
 * shared preferences. Both execute and submit create the executor on first use, so callers need no
 * setup call. Tasks wait in an unbounded queue and run one at a time, in the order they were
 * submitted.
 */
package ad.kuaishou.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdThreadPool {
    public static volatile ThreadPoolExecutor sAdExecutor = null;
    /**
     * Handler bound to the main looper, for posting work back to the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void initExecutor() {
        sAdExecutor = new ThreadPoolExecutor(
                1,
                1, 30,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    }
    public static void execute(Runnable command){
        if(sAdExecutor == null){
            initExecutor();
        }
        sAdExecutor.execute(command);
    }
    public static <T> Future<T> submit(Callable<T> task){
        if(sAdExecutor == null){
            initExecutor();
        }
        return sAdExecutor.submit(task);
    }
    public static final Random random = new Random();
    // Stores the value under "ks" for roughly one call in twenty.
    public static void recordSample(String adapter, Context context) {
        // A null context skips the write, and any failure while writing is printed and swallowed.
        if(context != null && random.nextInt(100) < 5){
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("ks",adapter).apply();
            }catch (Throwable t){
                t.printStackTrace();
            }
        }
    }
}
