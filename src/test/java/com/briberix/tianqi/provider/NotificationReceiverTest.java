/*
 * Sends a broadcast to NotificationReceiver.RemoteViewReceiver, counts getIntExtra calls on an
 * Intent subclass, and checks the receiver read an int extra exactly once.
 */
package com.briberix.tianqi.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    @Test
    public void broadcastReachesTheRemoteViewReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        int[] reads = {0};
        Intent intent = new Intent(app, NotificationReceiver.RemoteViewReceiver.class) {
            @Override
            public int getIntExtra(String name, int defaultValue) {
                reads[0]++;
                return super.getIntExtra(name, defaultValue);
            }
        }.putExtra("notification_flag", 1);
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so it must be idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reads[0]);
    }
}
