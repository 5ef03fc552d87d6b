/*
 * Installs a process-wide crash handler. init runs once per process: it fills SdkContext with the
 * application context, the config and a DatabaseHelper, and registers the activity tracker. It
 * then makes this manager the default uncaught-exception handler and queues device-id, launch-log
 * and pending-report work on a daemon worker thread. On a crash, uncaughtException has
 * CrashReporter write the report, runs uploadPending on its own thread for at most five seconds,
 * then hands the throwable to the handler that was default before. uploadPending and upload post
 * each .npth file as gzipped JSON and delete the files that were sent or could not be read.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.db.DatabaseHelper;
import app.device.probe.IdProvider;
import app.device.probe.MediationUtils;
import app.executor.pool.ThreadPools;
import crash.report.collect.ActivityTracker;
import crash.report.collect.ReportDispatcher;
import report.crash.CrashReporter;
import report.crash.CustomEventTask;
import report.task.DeviceIdTask;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The crash SDK's entry point: init sets up its state and catches uncaught Java crashes; each
 * crash is written to the crash folder by CrashReporter, then the folder is uploaded.
 */
public final class CrashManager implements Thread.UncaughtExceptionHandler {
    private static CrashManager instance;
    public final Context context;
    public final CrashGuard guard;
    public final Thread.UncaughtExceptionHandler previous;

    private CrashManager(Context context, CrashGuard guard) {
        this.context = context;
        this.guard = guard;
        // Captured at construction, which init does just before installing this instance, so it
        // holds the handler that was default beforehand and crashes still reach it afterwards.
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized CrashManager getInstance() {
        return instance;
    }

    public static synchronized CrashManager init(Context context, InitParams params) {
        // A second call returns the first instance unchanged and ignores its own context and
        // params, so the handler is never installed twice.
        if (instance != null) {
            return instance;
        }
        Context app = context.getApplicationContext();
        SdkContext.appContext = app;
        SdkContext.initTime = System.currentTimeMillis();
        SdkContext.config = params;
        DatabaseHelper client = new DatabaseHelper(app, "npth.db", null, 1, null);
        client.initParams = params;
        client.dataSource = params;
        client.deviceIdProvider = new IdProvider(app);
        client.refresh();
        SdkContext.client = client;
        ActivityTracker tracker = new ActivityTracker(app);
        // Lifecycle callbacks can be registered only on an Application; when the context is not
        // one, the tracker still goes to ReportDispatcher, without callbacks.
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(tracker);
        }
        ReportDispatcher.init(app, tracker);
        // The guard comes from params and may be null, in which case every crash is reported.
        instance = new CrashManager(app, params.guard);
        Thread.setDefaultUncaughtExceptionHandler(instance);
        HandlerThread worker = new HandlerThread("npth-worker");
        worker.setDaemon(true);
        worker.start();
        Handler handler = new Handler(worker.getLooper());
        // The worker has one looper, so tasks run in posting order: this one first, then the
        // launch log, then the pending reports.
        handler.post(new DeviceIdTask(handler, SdkContext.initTime, 30000));
        // the launch log, then the reports left by an earlier run
        handler.post(new ReportUploader(null));
        // uploadPending is synchronized, so this run never overlaps the one a crash starts.
        handler.post(instance::uploadPending);
        return instance;
    }

    /** Reports a custom event (CUSTOM_JAVA) from the SDK's default pool. */
    public static synchronized void reportCustomEvent(String data) {
        // Creates the pool lazily under this class's lock, so two callers of this method never
        // create it twice.
        if (ThreadPools.instance == null) {
            ThreadPools.instance = new ThreadPools();
        }
        ThreadPools.defaultExecutor.execute(new CustomEventTask(data));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // && binds tighter than ||: a null guard reports everything, otherwise the guard must
            // be enabled and must not ignore this throwable.
            if (guard == null || guard.isEnabled() && !guard.shouldIgnore(throwable, thread)) {
                new CrashReporter(context).reportJavaCrash(System.currentTimeMillis(), thread, throwable);
                // the crashing thread may be the main one, where no network is allowed
                Thread upload = new Thread(this::uploadPending, "npth-upload");
                upload.start();
                // Waits at most 5000 ms, so a slow network cannot hold the dying process long; an
                // unfinished report stays on disk for the next run.
                upload.join(5000);
            }
        } catch (Throwable e) {
            AdSizeUtils.log("[CrashManager] report failed: " + e);
        }
        // Without a previous handler, the throwable goes no further here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /** Uploads each report waiting in the crash folder and deletes those the server took. */
    public synchronized void uploadPending() {
        // listFiles returns null when the folder is missing or unreadable, which ends the run with
        // nothing uploaded.
        File[] files = MediationUtils.getCrashLogDir(context).listFiles((dir, name) -> name.endsWith(".npth"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                String text = MediationUtils.readFileToString(file);
                // A null read is deleted like a sent report; a report the server refused stays for
                // a later run.
                if (text == null || upload(new JSONObject(text))) {
                    file.delete();
                }
            } catch (Exception e) {
                // A file that fails to read or parse as JSON is deleted, so it is not retried on
                // every run.
                file.delete();
            }
        }
    }

    /** Sends one report to the registry's address; true when the server took it. */
    public boolean upload(JSONObject report) {
        try {
            // 2097152 bytes (2 MiB) is the largest UTF-8 body accepted; requireOk true makes any
            // non-2xx reply throw, which returns false below.
            ReportSender.Http.post(2097152L, SdkContext.registry.reportUrl,
                    report.toString().getBytes(StandardCharsets.UTF_8), ReportSender.Http.Compression.GZIP,
                    "application/json; charset=utf-8", true);
            return true;
        } catch (Throwable e) {
            AdSizeUtils.log("[CrashManager] upload failed: " + e);
            return false;
        }
    }
}
