/*
 * Hands the binder from a service connection to one waiting caller. onServiceConnected starts a
 * thread that puts the binder into a one-slot queue, and takeBinder blocks until a binder is
 * there. A caller may therefore bind and call takeBinder before the connection arrives.
 */
package app.device.probe;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {
    public boolean taken = false;
    /**
     * With capacity 1, a second put blocks its thread until the first binder is taken.
     */
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue(1);

    public BinderConnection(BinderPutTask task) {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        try {
            // The put runs on its own thread so this callback, which Android delivers on the main
            // thread, never waits on a full queue.
            new Thread(new BinderPutTask(binders, service)).start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public IBinder takeBinder() {
        try {
            // Only one take is allowed per instance; a second call throws IllegalStateException.
            if (this.taken) {
                throw new IllegalStateException();
            }
            this.taken = true;
            return (IBinder) this.binders.take();
        } catch (Throwable th) {
            // An interrupt while waiting, or the state error, leaves as an unchecked throw through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
