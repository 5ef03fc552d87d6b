/*
 * Runs the location engine as an Android bound service. onBind copies the client's extras
 * (process-kill flag, auth key, device id, proxy settings) into static configuration and returns
 * the binder of the messenger field. Clients then talk to the service through messages that
 * MessageHandler routes to the static methods here. Message 0 runs initialize, which brings up the
 * shared singletons, opens the hotspot cache database and restores a cached first address. Message
 * 1 runs shutdown, which tears them down. The state field is 0 at first, becomes 2 after
 * initialize, 3 while destroying and 4 when shutdown finishes, and onDestroy reads it to decide
 * whether to force a stop.
 */
package com.baidu.location.service;

import location.client.ServiceLifecycle;
import location.client.LocationAddress;
import location.client.auth.AuthManager;

import app.location.net.DebugInfo;
import app.location.net.DnsProvider;
import app.location.net.ExecutorHolder;
import app.location.net.HeadingSensor;
import app.location.net.LocUploadManager;
import app.location.net.LocationConfig;
import app.location.net.LocationDispatcher;
import app.location.net.FullVideoLoader;
import app.location.net.LocationHistory;
import app.location.net.LocationUploader;
import app.location.net.NetUtils;
import app.location.net.LocationMonitor;
import app.location.client.net.NetworkState;
import app.location.net.PreferencesCache;
import app.location.net.LocRequester;

import app.location.net2.DeviceInfo;
import app.location.net2.LocationUtils;
import cache.registry.SharedRegistry;

import app.wifi.scan.GpsDataManager;
import app.wifi.scan.LocationTracker;
import app.wifi.scan.ScanTimerTask;
import app.wifi.scan.WifiCollector;

import app.net.codec.SdkEnvironment;
import app.ui.helpers.ViewStringHelper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

public class LocationService extends Service implements ServiceLifecycle {
    /**
     * Static, so onDestroy can post the stop message to it without a service instance. If it is
     * null, the send throws and onDestroy stops the service in place instead.
     */
    public static MessageHandler messageHandler;
    /**
     * Set from the kill_process extra in onBind. shutdown kills the process itself only when this
     * is false.
     */
    public boolean killProcessOnStop = true;
    public Looper looper = null;
    /**
     * onBind returns this messenger's binder, so it must be assigned before any client binds or
     * onBind throws.
     */
    public Messenger messenger = null;
    public HandlerThread handlerThread = null;
    /**
     * The delayed check in onDestroy forces a shutdown only while this is still 3. shutdown
     * setting it to 4 is what marks a completed stop.
     */
    public int state = 0;
    /**
     * When true, shutdown flushes the three LocRequester queues. The forced path and the exception
     * path in onDestroy clear it first, which skips that flush.
     */
    public boolean exitProcessWhenDone = true;

    /**
     * START_NOT_STICKY keeps the system from recreating the service after it is killed. Requests
     * arrive through the bound messenger rather than through start intents.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("baidu_location_service", "baidu location service remove task...");
    }

    /**
     * Registers the request carried by msg with the dispatcher. A message without replyTo is
     * ignored entirely. Before registering, the activity time is stamped and the Wi-Fi collector
     * backoff is reset to 0. Afterwards dispatch runs, and a start notice follows when
     * notifyOnChange is set.
     */
    public static void registerClient(LocationService bundle, Message msg) {
        LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
        if (msg.replyTo != null) {
            LocationDispatcher.lastActivityTime = System.currentTimeMillis();
            WifiCollector.Holder.INSTANCE.backoffMillis = 0L;
            LocationDispatcher.Request req = dispatcher.new Request(msg);
            // The lookup, the add and the reply all happen under dispatcher.lock. This keeps them
            // from interleaving with unregisterClient or shutdown, which change the same list
            // under that lock.
            synchronized (dispatcher.lock) {
                // 14: the client was already registered, 13: newly added
                int status;
                if (dispatcher.findRequest(req.messenger) != null) {
                    status = 14;
                } else {
                    dispatcher.requests.add(req);
                    status = 13;
                }
                req.reply(status);
            }
            // Dispatch runs after the lock is released, so the new request is already in the list
            // when it runs.
            dispatcher.dispatch();
            if (dispatcher.notifyOnChange) {
                dispatcher.notifyState("start");
            }
        }
    }

    /**
     * Removes the request whose messenger matches msg.replyTo, under dispatcher.lock. An unknown
     * or null replyTo leaves the list as it is. The heading sensor is still stopped and dispatch
     * still rerun in every case, and a stop notice follows when notifyOnChange is set.
     */
    public static void unregisterClient(LocationService bundle, Message msg) {
        LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
        synchronized (dispatcher.lock) {
            LocationDispatcher.Request req = dispatcher.findRequest(msg.replyTo);
            if (req != null) {
                dispatcher.requests.remove(req);
            }
        }
        HeadingSensor.Holder.instance.stop();
        dispatcher.dispatch();
        if (dispatcher.notifyOnChange) {
            dispatcher.notifyState("stop");
        }
    }

    /**
     * Merges the option keys in msg's data bundle into the sender's existing request, keeping each
     * old value when its key is absent. If the sender has no registered request, nothing happens.
     * It ends with dispatch so the new options take effect.
     */
    public static void updateOptions(LocationService bundle, Message msg) {
        LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
        LocationDispatcher.Request req = dispatcher.findRequest(msg.replyTo);
        if (req != null) {
            // The old span is kept to detect a crossing of 1000. Going from 0 to 3000 starts the
            // heading sensor, but only when isDebug or isSimulate is set. Going from 3000 to 500
            // stops it. Going from 3000 to 5000 changes neither.
            int prevScanSpan = req.options.scanSpan;
            req.options.scanSpan = msg.getData().getInt("scanSpan", req.options.scanSpan);
            if (req.options.scanSpan < 1000) {
                HeadingSensor.Holder.instance.stop();
            }
            if (req.options.scanSpan > 999 && prevScanSpan < 1000) {
                if (req.options.isDebug || req.options.isSimulate) {
                    HeadingSensor sensor = HeadingSensor.Holder.instance;
                    sensor.wantsUpdates = req.options.isDebug;
                    sensor.start();
                }
                // The OR keeps an earlier true value, so this line can set the flag but never
                // clears it.
                dispatcher.scanSpanChanged = dispatcher.scanSpanChanged | req.options.isSimulate;
            }
            req.options.openGps = msg.getData().getBoolean("openGPS", req.options.openGps);
            String coorType = msg.getData().getString("coorType");
            // A missing or empty coorType keeps the previous value, so a client cannot set it back
            // to empty. The same rule applies to addrType below.
            req.options.coorType = (coorType == null || coorType.equals("")) ? req.options.coorType : coorType;
            String addrType = msg.getData().getString("addrType");
            req.options.addrType = (addrType == null || addrType.equals("")) ? req.options.addrType : addrType;
            // Any address type other than LocationUtils.defaultTag clears the loader's
            // lastLocation.
            if (!LocationUtils.defaultTag.equals(req.options.addrType)) {
                FullVideoLoader.getInstance().lastLocation = null;
            }
            req.options.timeOut = msg.getData().getInt("timeOut", req.options.timeOut);
            req.options.locationChangeNotify = msg.getData().getBoolean("location_change_notify", req.options.locationChangeNotify);
            req.options.priority = msg.getData().getInt("priority", req.options.priority);
            // The priority is copied into a static. The last client to update its options
            // therefore sets the source type that message 22 uses for every registered sender.
            LocationUtils.sourceType = req.options.priority;
            // A missing wifitimeout defaults to Integer.MAX_VALUE, which never passes the check
            // below. A smaller value can only lower bestAccuracy: starting from a higher value,
            // 3000 followed by 5000 leaves it at 3000.
            int wifiTimeout = msg.getData().getInt("wifitimeout", Integer.MAX_VALUE);
            if (wifiTimeout < LocationUtils.bestAccuracy) {
                LocationUtils.bestAccuracy = wifiTimeout;
            }
            dispatcher.dispatch();
        }
    }

    /**
     * Runs the service's static handlers on the looper it is given. It holds the service only
     * weakly, so messages that arrive after the service has been collected are dropped.
     */
    public static class MessageHandler extends Handler {
        public final WeakReference<LocationService> serviceRef;

        public MessageHandler(Looper looper, LocationService service) {
            super(looper);
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            LocationService service = serviceRef.get();
            if (service == null) return;

            // Client messages are acted on only while f.OooO is true. The start (0) and stop (1)
            // messages further down are handled either way.
            if (f.OooO) {
                switch (msg.what) {
                    case 11:
                        LocationService.registerClient(service, msg);
                        break;
                    case 12:
                        LocationService.unregisterClient(service, msg);
                        break;
                    case 15:
                        LocationService.updateOptions(service, msg);
                        break;
                    // Locate request. It acts only while the loader's scanPending is set, which
                    // initialize turns on and shutdown turns off. When
                    // LocationUtils.isLocationEnabled returns false, a BDLocation is delivered at
                    // once through the dispatcher and nothing else is done.
                    case 22: {
                        FullVideoLoader fetcher = FullVideoLoader.getInstance();
                        if (fetcher.scanPending) {
                            if (!LocationUtils.isLocationEnabled(f.OooO0oo)) {
                                BDLocation location = new BDLocation();
                                location.OooOOOo(62);
                                LocationDispatcher.DispatchTarget.dispatcher.deliverLocation(location);
                                break;
                            }
                            if (msg.getData().getBoolean("isWaitingLocTag", false)) {
                                FullVideoLoader.waitingLocTag = true;
                            }

                            LocationTracker tracker = LocationTracker.TrackerHolder.instance;
                            // On API 31 and later, with a nonzero priority level and only approximate
                            // location granted, the network provider is also listened to; otherwise
                            // any existing listening is stopped.
                            if (Build.VERSION.SDK_INT >= 31 && LocationUtils.priorityLevel != 0) {
                                if (LocationUtils.isApproximateLocationOnly()) {
                                    // After cancelTimer, a new Timer and ScanTimerTask are made
                                    // only if both fields are null. The task runs once, 60000 ms
                                    // after scheduling.
                                    tracker.cancelTimer();
                                    if (tracker.timer == null && tracker.timerTask == null) {
                                        tracker.timer = new Timer();
                                        ScanTimerTask task = new ScanTimerTask(tracker);
                                        tracker.timerTask = task;
                                        tracker.timer.schedule(task, 60000L);
                                    }
                                    // The tracker listener is made once and reused by later
                                    // requests. The registry adds it only if it is not already
                                    // present.
                                    if (tracker.listener == null) {
                                        LocationTracker.TrackerListener listener = tracker.new TrackerListener(null);
                                        tracker.listener = listener;
                                        LocationMonitor registry = LocationMonitor.Holder.instance;
                                        if (!registry.listeners.contains(listener)) {
                                            registry.listeners.add(listener);
                                        }
                                        // The first listener starts the network provider updates
                                        if (registry.listeners.size() == 1 && !registry.listening) {
                                            // Failures getting the LocationManager or requesting
                                            // updates are swallowed. registry.listening is set
                                            // after the try in every case, so this block runs
                                            // again only once something clears that flag.
                                            try {
                                                if (registry.locationManager == null) {
                                                    registry.locationManager = (LocationManager) f.OooO0oo
                                                            .getSystemService(Context.LOCATION_SERVICE);
                                                }
                                                if (registry.gpsListener == null) {
                                                    registry.gpsListener = registry.new GpsListener();
                                                }
                                                if (registry.locationManager != null
                                                        && registry.locationManager.isProviderEnabled("network")) {
                                                    // Updates come every 1000 ms with no minimum
                                                    // distance. They are delivered on the calling
                                                    // thread's looper, which here is this handler's
                                                    // looper.
                                                    registry.locationManager.requestLocationUpdates("network", 1000L,
                                                            0.0F, registry.gpsListener);
                                                }
                                            } catch (Exception ignored) {}
                                            registry.listening = true;
                                        }
                                    }

                                } else {
                                    tracker.stopListening();
                                }
                            }

                            LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
                            int type;

                            Messenger replyTo = msg.replyTo;
                            LocationDispatcher.Request req;
                            // The static sourceType applies only when the sender has a registered
                            // request with options. Every other case uses type 1.
                            if (replyTo != null && (req = dispatcher.findRequest(replyTo)) != null && req.options != null) {
                                type = LocationUtils.sourceType;
                            } else {
                                type = 1;
                            }

                            // Type 1 publishes a valid GPS fix and stops the heading sensor;
                            // otherwise it calls checkWifiAndLocate and starts the sensor. Type 2
                            // publishes only a valid GPS fix and otherwise does nothing. Types 3
                            // and 4 always call checkWifiAndLocate. Any other value throws
                            // IllegalArgumentException out of handleMessage.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3) {
                                        fetcher.checkWifiAndLocate(msg);
                                        break;
                                    } else {
                                        if (type != 4) {
                                            throw new IllegalArgumentException(String.format("this type %d is illegal", type));
                                        }
                                        fetcher.checkWifiAndLocate(msg);
                                        break;
                                    }
                                } else if (GpsDataManager.getInstance().isLocationValid()) {
                                    fetcher.publishLocation();
                                    break;
                                } else {
                                    break;
                                }
                            } else if (GpsDataManager.getInstance().isLocationValid()) {
                                fetcher.publishLocation();
                                HeadingSensor.Holder.instance.stop();
                            } else {
                                fetcher.checkWifiAndLocate(msg);
                                HeadingSensor.Holder.instance.start();
                            }
                            break;
                        }
                        break;
                    }
                    // Runs a deferred locate once. doLocate(null) is called only when
                    // delayedPending is set, and the flag is cleared right after, so a repeated 41
                    // does nothing until the flag is set again.
                    case 41: {
                        FullVideoLoader fetcher = FullVideoLoader.getInstance();
                        if (fetcher.delayedPending) {
                            fetcher.doLocate(null);
                            fetcher.delayedPending = false;
                            break;
                        }
                        break;
                    }
                    case 401:
                        try {
                            msg.getData();
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    // Looks up the connected access point in the hstdata cache. A fresh row is
                    // sent through sendHotspot, and a stale or missing row triggers an upload. The
                    // hotspot is cleared when Wi-Fi is not connected, when the database is null,
                    // or when there is no BSSID.
                    case 406: {
                        NetworkState networkState = NetworkState.getInstance();
                        // Nothing is done while the network state is disabled.
                        if ((networkState.disabled)) break;

                        try {
                            if (WifiCollector.Holder.INSTANCE.isWifiConnected() && networkState.database != null) {
                                boolean needUpload = false;

                                Cursor cursor = null;
                                WifiInfo info = WifiCollector.Holder.INSTANCE.getConnectionInfo();
                                if (info == null || info.getBSSID() == null) {
                                    networkState.clearHotspot();
                                    break;
                                }

                                // Colons are stripped from the BSSID, so 12:34:56:78:9a:bc becomes
                                // 123456789abc. That string is passed to Jni.OooO0Oo to get the
                                // row id and is also sent as the mac bytes.
                                String mac = info.getBSSID().replace(":", "");
                                Long id = Jni.OooO0Oo(mac);
                                try {
                                    cursor = networkState.database.rawQuery("select * from hstdata where id = ?", new String[]{String.valueOf(id)});
                                    if (cursor != null && cursor.moveToFirst()) {
                                        // select * returns columns in the order initialize created
                                        // them (id, hst, tt), so column 1 is the hotspot value and
                                        // column 2 its time.
                                        int hotspot = cursor.getInt(1);
                                        int ttl = cursor.getInt(2);

                                        // now is in seconds to match tt. For example, a row with
                                        // tt = 1000 is fresh up to now = 260200 and is re-uploaded
                                        // from now = 260201 on.
                                        long now = System.currentTimeMillis() / 1000;

                                        // cached entries are used for up to three days
                                        if (now - ttl <= 259200) {
                                            Bundle data = new Bundle();
                                            data.putByteArray("mac", mac.getBytes());
                                            data.putInt("hotspot", hotspot);
                                            networkState.sendHotspot(data);
                                        } else {
                                            needUpload = true;
                                        }
                                    } else {
                                        needUpload = true;
                                    }
                                } catch (Exception ignored) {
                                    // A query failure leaves the case before any upload, while
                                    // finally still closes the cursor.
                                    break;
                                } finally {
                                    if (cursor != null) {
                                        try {
                                            cursor.close();
                                        } catch (Exception ignored) {}
                                    }
                                }

                                if (needUpload) {
                                    // The uploader is created on first need and reused for later
                                    // lookups.
                                    if (networkState.uploader == null) {
                                        networkState.uploader = networkState.new Uploader();
                                    }
                                    if (networkState.uploader != null) {
                                        networkState.uploader.send(mac, networkState.buildParams(true));
                                    }
                                }
                            } else {
                                networkState.clearHotspot();
                            }
                        } catch (Exception ignored) {}
                        break;
                    }
                    case 705:
                        msg.getData().getBoolean("foreground");
                        break;
                }
            }

            // Stop (1) and start (0) are checked outside the f.OooO gate, so they run whatever its
            // value. Message 1 is the one onDestroy sends.
            if (msg.what == 1) {
                LocationService.requestShutdown(service);
            }

            if (msg.what == 0) {
                LocationService.initialize(service);
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Brings the shared singletons up for a fresh run and ends by setting state to 2. The upload
     * manager start, the database open, the LocationManager lookup and the cached address restore
     * each have their own catch, so a failure there skips only that step.
     */
    public static void initialize(LocationService bundle) {
        SharedRegistry registry = SharedRegistry.Holder.instance;
        new Handler();
        DeviceInfo params = DeviceInfo.Holder.instance;
        LocationHistory history = LocationHistory.Holder.instance;
        history.loadPrefs(f.OooO0oo);
        LocationConfig.Holder.instance.initialize();
        LocationConfig.Holder.instance.release();

        try {
            LocUploadManager.getInstance().start();
        } catch (Exception ignored) {}

        DnsProvider.Holder.instance.init(f.OooO0oo);

        NetworkState networkState = NetworkState.getInstance();
        try {
            // The database file is created first if it is missing. If that fails, or the open
            // throws, database stays null, and case 406 then clears the hotspot instead of
            // querying.
            File file = new File(NetworkState.databasePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (file.exists()) {
                networkState.database = SQLiteDatabase.openOrCreateDatabase(file, null);
                // The column order id, hst, tt is what case 406 relies on when it reads columns 1
                // and 2.
                networkState.database.execSQL("CREATE TABLE IF NOT EXISTS hstdata(id Long PRIMARY KEY,hst INT,tt INT);");
                networkState.database.setVersion(1);
            }
        } catch (Exception e) {
            networkState.database = null;
        }

        GpsDataManager manager = GpsDataManager.getInstance();
        // GpsDataManager's fields are set under its monitor, the same lock shutdown takes when
        // clearing them, and only while f.OooO is true.
        synchronized (manager) {
            if (f.OooO) {
                manager.context = f.OooO0oo;
                try {
                    manager.locationManager = (LocationManager) ((manager.context)
                            .getSystemService(Context.LOCATION_SERVICE));
                } catch (Exception ignored) {
                }

                manager.handler = new GpsDataManager.LocationHandler(manager);
            }
        }

        WifiCollector.Holder.INSTANCE.createReceiver();
        WifiCollector.Holder.INSTANCE.init(f.OooO0oo);

        FullVideoLoader fetcher = FullVideoLoader.getInstance();
        // Resets the loader for a new run. Setting scanPending to true is what lets case 22 act.
        fetcher.firstRequest = true;
        fetcher.requesting = false;
        fetcher.scanPending = true;
        try {
            PreferencesCache cacheManager = PreferencesCache.getInstance();
            // FirstLocAddr holds Base64 text of "time_address", where the address is ten
            // ';'-separated fields in the order below. For example, decoded
            // "123_a;b;c;d;e;f;g;h;i;j" sets lastServiceTime to 123 and fills country through
            // town. Any other number of '_' skips the whole value. A bad number throws and is
            // swallowed.
            String cachedLocation = cacheManager.getCachedString("FirstLocAddr", null);
            if (cachedLocation != null) {
                String decoded = new String(Base64.decode(cachedLocation.getBytes(), 0));
                String[] parts = decoded.split("_");
                String addressData = null;

                if (parts.length == 2) {
                    fetcher.lastServiceTime = Long.parseLong(parts[0]);
                    addressData = parts[1];
                }

                if (addressData != null) {
                    // String.split drops trailing empty strings, so an address whose last fields
                    // are empty yields fewer than ten parts and is ignored.
                    String[] addressParts = addressData.split(";");
                    if (addressParts.length == 10) {
                        LocationAddress.Builder builder = new LocationAddress.Builder();
                        builder.country = addressParts[0];
                        builder.countryCode = addressParts[1];
                        builder.province = addressParts[2];
                        builder.city = addressParts[3];
                        builder.cityCode = addressParts[4];
                        builder.district = addressParts[5];
                        builder.street = addressParts[6];
                        builder.streetNumber = addressParts[7];
                        builder.description = addressParts[8];
                        builder.town = addressParts[9];
                        fetcher.pendingFix = builder.build();
                    }
                }
            }
        } catch (Exception ignored) {}

        bundle.state = 2;
    }


    /**
     * Called on the handler's thread when message 1 arrives.
     */
    public static void requestShutdown(LocationService bundle) {
        bundle.shutdown();
    }


    /**
     * Asks the handler thread to stop the service by sending message 1, then marks state 3. If
     * sending throws, for example when messageHandler is null, the service shuts down in place
     * without the queue flush and kills the process. A main-looper check one second later forces a
     * shutdown, again without the flush, if state is still 3.
     */
    @Override
    public void onDestroy() {
        try {
            messageHandler.sendEmptyMessage(1);
        } catch (Exception ex) {
            Log.d("baidu_location_service", "baidu location service stop exception...");
            exitProcessWhenDone = false;
            shutdown();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        state = 3;

        // If stop can't be completed after 1 second, then stop it forcibly
        Handler handler = new android.os.Handler(Looper.getMainLooper());
        // The weak reference keeps the delayed runnable from holding the service alive. If the
        // service has been collected, the runnable does nothing.
        WeakReference<LocationService> weak = new WeakReference<>(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LocationService service = weak.get();
                if (service != null && service.state == 3) {
                    Log.d("baidu_location_service", "baidu location service force stopped ...");
                    service.exitProcessWhenDone = false;
                    service.shutdown();
                }
            }
        }, 1000L);
    }

    /**
     * Tears down what initialize set up: GPS tracking, the upload manager and its thread, the
     * Wi-Fi collector, the loader flags, the hotspot database, the request list and both
     * executors. It then sets state to 4 and, depending on killProcessOnStop, may end the process.
     */
    public final void shutdown() {
        GpsDataManager gpsManager = GpsDataManager.getInstance();
        synchronized (gpsManager) {
            gpsManager.stopLocating();
            // Handler callbacks are cleared only when a LocationManager was set. The debug switch
            // is reset only in config mode 1 while it is enabled.
            if (gpsManager.locationManager != null) {
                try {
                    if (gpsManager.handler != null) {
                        gpsManager.handler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                gpsManager.locationManager = null;

                if (LocationConfig.Holder.instance.mode == 1 && DebugInfo.DebugSwitch.instance.enabled) {
                    DebugInfo debugInfo = DebugInfo.DebugSwitch.instance;
                    NetUtils.getDefaultCode();
                    debugInfo.enabled = false;
                    DebugInfo.tag = "";
                }
            }
        }
        LocUploadManager manager = LocUploadManager.getInstance();
        // The upload parts are torn down only if the manager was started. The uploader singleton
        // is created here if missing so its running flag can be checked and cleared.
        if (manager.started) {
            if (LocationUploader.instance == null) {
                LocationUploader.instance = new LocationUploader();
            }
            LocationUploader uploader = LocationUploader.instance;
            if (uploader.running) {
                uploader.running = false;
                uploader.reset();
            }

            try {
                if (manager.handler != null) {
                    manager.handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            manager.handler = null;

            try {
                if (manager.uploadThread != null) {
                    // quit and interrupt stop the upload thread. The fields are nulled and started
                    // is cleared afterward even if those calls threw, so a later start sees a
                    // clean manager.
                    manager.uploadThread.quit();
                    manager.uploadThread.interrupt();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            manager.uploadThread = null;
            manager.started = false;
        }

        // Stop the Wi-Fi collector
        WifiCollector.Holder.INSTANCE.reset();

        // Clearing scanPending makes later locate messages (22) do nothing until initialize sets
        // it again.
        FullVideoLoader tracker = FullVideoLoader.getInstance();
        tracker.requesting = false;
        tracker.delayedPending = false;
        tracker.handlingMessage = false;
        tracker.firstQuery = true;
        tracker.lastLocation = null;
        tracker.scanPending = false;

        // ----- close the NetworkState database -----
        NetworkState ns = NetworkState.getInstance();
        // The field is nulled in finally, so case 406 stops using the database even if close
        // throws.
        SQLiteDatabase database = ns.database;
        if (database != null) {
            try {
                database.close();
            } catch (Exception ignored) {
            } finally {
                ns.database = null;
            }
        }

        // The trim threshold is 0 while the three queues are flushed to their files, then 8 again.
        if (exitProcessWhenDone) {
            LocRequester.trimThreshold = 0;
            LocRequester.flushQueue(1, false);
            LocRequester.flushQueue(2, false);
            LocRequester.flushQueue(3, false);
            LocRequester.trimThreshold = 8;
        }

        LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
        // The list is cleared under the same lock the register and unregister paths use.
        // lastRequest is then cleared and dispatch run, so the dispatcher sees no clients.
        synchronized (dispatcher.lock) {
            try {
                if (dispatcher.requests != null) {
                    dispatcher.requests.clear();
                }
            } catch (Throwable thr) {
            }
        }
        dispatcher.lastRequest = null;
        dispatcher.dispatch();
        try {
            ExecutorHolder h = ExecutorHolder.Holder.instance;
            ExecutorService executor = h.executor;
            if (executor != null) {
                // ExecutorService.shutdown lets already queued tasks run but accepts no new ones,
                // and it does not wait for them.
                executor.shutdown();
            }
            executor = h.executor2;
            if (executor != null) {
                executor.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        state = 4;
        // killProcessOnStop starts as true, but onBind sets it from the kill_process extra.
        // Bundle.getBoolean returns false for a missing key, so a non-null bundle without that key
        // leads to the process being killed here.
        if (!killProcessOnStop) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Copies the bind intent's extras into static settings, then returns the messenger's binder.
     * The proxy host and port reach SdkEnvironment only when the host is non-empty and the port is
     * not -1. Username and password reach it only when both are non-empty.
     */
    @Override
    public IBinder onBind(Intent intent) {
        String key = null;
        String cuid = null;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.getString("key");
            extras.getString("sign");
            killProcessOnStop = extras.getBoolean("kill_process");
            extras.getBoolean("cache_exception");
            key = extras.getString("auth_key");
            cuid = extras.getString("cuid");
            LocationUtils.proxyHost = extras.getString("proxyHost");
            // Bundle.getInt returns 0 for a missing proxyPort, and 0 passes the -1 check below.
            LocationUtils.proxyPort = extras.getInt("proxyPort");
            LocationUtils.proxyUsername = extras.getString("username");
            LocationUtils.proxyPassword = extras.getString("password");
        }
        if (key != null) {
            // The API key is set only when auth_key was given. AuthManager.init runs either way.
            AuthManager.getInstance().setApiKey(f.OooO0oo, key);
        }

        if (!TextUtils.isEmpty(LocationUtils.proxyHost) &&
                LocationUtils.proxyPort != -1) {
            SdkEnvironment.getClient(f.OooO0oo);
            SdkEnvironment.proxyHost = LocationUtils.proxyHost;
            SdkEnvironment.proxyPort = LocationUtils.proxyPort;
        }
        if (!TextUtils.isEmpty(LocationUtils.proxyUsername) &&
                !TextUtils.isEmpty(LocationUtils.proxyPassword)) {
            SdkEnvironment.getClient(f.OooO0oo);
            SdkEnvironment.proxyUsername = LocationUtils.proxyUsername;
            SdkEnvironment.proxyPassword = LocationUtils.proxyPassword;
        }
        AuthManager.getInstance().init(f.OooO0oo);
        DeviceInfo params = DeviceInfo.Holder.instance;
        params.cuid = cuid;
        // extraParams is built from the cuid just stored on DeviceInfo, so a later bind with a
        // different cuid replaces it.
        LocationUtils.extraParams = ViewStringHelper.newBuilderWithString("").append(params.cuid).toString();

        return messenger.getBinder();
    }
}
