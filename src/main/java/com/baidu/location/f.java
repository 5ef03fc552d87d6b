/*
 * An Android Service whose onCreate builds a LocationService delegate, hooks it to a shared worker
 * HandlerThread through a message handler and Messenger, and starts it by posting message 0.
 * Binding, start commands, destruction and task removal are then passed to that delegate.
 * onStartCommand can also move the service into or out of the foreground, based on intent extras.
 * Two static flags are shared with onDestroy: one keeps setup to a single run until destroy, and
 * the other records whether foreground mode is active.
 */
package com.baidu.location;

import sdk.location.data.settings.SettingsManager;
import location.client.ServiceLifecycle;
import app.location.net2.DeviceInfo;
import app.location.net.WorkerThreadHolder;
import sdk.location.service.util.LocalConfigParser;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;

import com.baidu.location.service.LocationService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Service entry point; lifecycle calls are forwarded to the active ServiceLifecycle held in
 * OooO0oO, which is only set by onCreate.
 */
public class f extends Service {
    /**
     * Set once onCreate has chosen a delegate, and cleared by onDestroy. While it is set, a new
     * onCreate logs and returns early, leaving that instance's OooO0oO null.
     */
    public static boolean OooO;
    public static Context OooO0oo;
    public ServiceLifecycle OooO0o0 = null;
    public ServiceLifecycle OooO0o = null;
    public ServiceLifecycle OooO0oO = null;
    /**
     * True after command 1 has called startForeground and false after command 2. onDestroy reads
     * it to decide whether to leave the foreground.
     */
    public static boolean OooOO0;

    @Override
    public IBinder onBind(Intent paramIntent) {

        if (OooO0oO != null) {
            return OooO0oO.onBind(paramIntent);
        }
        return null;
    }

    public boolean onUnbind(Intent paramIntent) {
        // Returning false tells Android not to call onRebind for later bindings.
        return false;
    }


    @Override
    public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {

        if (paramIntent != null) {
            try {
                // With command 1, the service enters the foreground using the "id" and
                // "notification" extras. With command 2, it leaves the foreground and removes the
                // notification unless "removenotify" is false. Any other value, including the
                // default 0, does nothing here. Exceptions are caught so that forwarding still
                // happens.
                int cmd = paramIntent.getIntExtra("command", 0);
                if (cmd == 1) {
                    int id = paramIntent.getIntExtra("id", 0);
                    Notification notification = paramIntent.getParcelableExtra("notification");
                    startForeground(id, notification);
                    OooOO0 = true;
                } else if (cmd == 2) {
                    boolean isRemove = paramIntent.getBooleanExtra("removenotify", true);
                    stopForeground(isRemove);
                    OooOO0 = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a delegate the method returns 2, which is Service.START_NOT_STICKY, so the
        // system does not recreate the service on its own.
        if (OooO0oO == null)
            return 2;
        return OooO0oO.onStartCommand(paramIntent, paramInt1, paramInt2);
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate() {

        // If an earlier instance's setup has not been undone by onDestroy, this instance gets no
        // delegate.
        if (OooO) {
            Log.d("baidu_location_service", "baidu location service can not start again ..." + "20190306" + "..." + android.os.Process.myPid());
            return;
        }
        OooO0oo = getApplicationContext();
        long timeStamp = System.currentTimeMillis();
        OooO0o = new LocationService();
        // OooO0o0 is never set before this point, so the LocationService instance always becomes the delegate.
        if (OooO0o0 != null) {
            this.OooO0oO = this.OooO0o0;
            this.OooO0o = null;
        } else {
            this.OooO0oO = this.OooO0o;
            this.OooO0o0 = null;
        }
        OooO = true;
        // The cast holds only because OooO0oO was just set to the LocationService built above.
        LocationService core = (LocationService) OooO0oO;
        Log.d("UrlConfigManger", "updateUrl");
        // Optional developer config read from the app's external movies directory
        String configPath = null;
        try {
            configPath = getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "baiduLocDev" + File.separator + "loc_local_config";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (configPath != null) {
            StringBuilder builder = new StringBuilder();
            try {
                if (new File(configPath).exists()) {
                    FileInputStream stream = new FileInputStream(configPath);
                    // The file is read in 1024-byte chunks, each decoded with the default charset.
                    // The whole text is parsed only after the read loop ends.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        builder.append(new String(buffer, 0, read));
                    }
                    stream.close();
                    LocalConfigParser.parse(builder.toString());
                } else {
                    Log.d("baidu_location_dev", "loc_local_config not exit...");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SettingsManager.getInstance(OooO0oo).setEnabled(true);
        try {
            DeviceInfo.packageName = getPackageName();
        } catch (Exception ignored) {
        }
        long timeStampEnd = System.currentTimeMillis();
        // Shared worker thread, created once per process
        HandlerThread thread;
        // The lock means concurrent callers create at most one thread. If creation fails, the
        // field is reset to null so that a later onCreate tries again. Priority 10 is background
        // priority.
        synchronized (WorkerThreadHolder.class) {
            if (WorkerThreadHolder.handlerThread == null) {
                try {
                    WorkerThreadHolder.handlerThread = new HandlerThread("ServiceStartArguments", 10);
                    WorkerThreadHolder.handlerThread.start();
                } catch (Throwable e) {
                    e.printStackTrace();
                    WorkerThreadHolder.handlerThread = null;
                }
            }
            thread = WorkerThreadHolder.handlerThread;
        }
        core.handlerThread = thread;
        if (thread != null) {
            // getLooper waits until the started thread has prepared its looper.
            core.looper = thread.getLooper();
        }
        // Fall back to the main looper when no worker thread is available
        LocationService.messageHandler = core.looper == null ? new LocationService.MessageHandler(Looper.getMainLooper(), core)
                : new LocationService.MessageHandler(core.looper, core);
        System.currentTimeMillis();
        core.messenger = new Messenger(LocationService.messageHandler);
        // Message 0 starts the delegate's work on the chosen looper. state is set to 1 only after
        // the handler and messenger exist.
        LocationService.messageHandler.sendEmptyMessage(0);
        core.state = 1;
    }

    public static float OooO00o() {

        return 9.603f;
    }

    @Override
    public void onDestroy() {

        // Clearing the flag lets a later onCreate perform setup again. stopForeground runs only if
        // command 1 was the last foreground command applied.
        OooO = false;
        if (OooO0oO != null) {
            OooO0oO.onDestroy();
        }
        if (OooOO0) {
            stopForeground(true);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        if (OooO0oO != null) {
            this.OooO0oO.onTaskRemoved(rootIntent);
        }
    }
}
