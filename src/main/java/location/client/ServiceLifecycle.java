/*
 * Declares Android Service lifecycle callbacks (bind, start, task removal, destroy) for
 * implementers.
 */
package location.client;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {
    IBinder onBind(Intent intent);

    void onDestroy();

    int onStartCommand(Intent intent, int flags, int startId);

    void onTaskRemoved(Intent intent);

}
