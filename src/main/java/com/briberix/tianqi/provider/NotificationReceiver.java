package com.briberix.tianqi.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receivers of the app's notification.
 */
public class NotificationReceiver {

    /**
     * Receives broadcasts sent for a notification view. It reads "notification_flag" with a default of
     * 0, and nothing else is done with the value.
     */
    public static class RemoteViewReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // the flag is read but not acted upon
            intent.getIntExtra("notification_flag", 0);
        }

    }
}
