/*
 * Base collector that fills a report payload with device, app and runtime state shared by every
 * crash type; subclasses call collectInfo first and then add their own request fields. Values come
 * from the constructor's context, activity tracker and battery monitor, and from static SdkContext
 * state (client init parameters, init time, logcat settings and the event registry), so that state
 * must be set before a collector is built or run. Most sections sit in their own try block, so a
 * failing probe empties or zeroes only that section. collectInfo also starts a logcat child
 * process and blocks until it ends or times out.
 */
package crash.report.collect;

import app.core.CrashType;
import app.core.EventRegistry;
import app.core.HeaderProvider;
import app.core.InitParams;
import app.core.SdkContext;
import app.core.model.PayloadBuilder;

import app.device.probe.MediationUtils;

import crash.report.LogcatConfig;
import crash.report.ProcessWatchdog;
import crash.report.StreamDrainer;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.w;
import com.bytedance.sdk.openadsdk.api.plugin.s_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportCollector {
    public CrashType crashType;
    public Context context;
    public ActivityTracker activityTracker;
    public BatteryMonitor batteryMonitor;
    public InitParams initParams;

    /**
     * initParams is read from SdkContext.client here, so the client must already exist; a later
     * replacement of client.initParams is not picked up by this collector.
     */
    public ReportCollector(CrashType crashType, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        this.crashType = crashType;
        this.context = context;
        this.activityTracker = activityTracker;
        this.batteryMonitor = batteryMonitor;
        this.initParams = SdkContext.client.initParams;
    }

    /**
     * A null builder is replaced by a new one, which is what gets returned; otherwise the given
     * builder is filled in place and returned.
     */
    public PayloadBuilder collectInfo(PayloadBuilder data) {
        if (data == null) {
            data = new PayloadBuilder();
        }

        // With no tracker, neither activity_trace nor running_tasks is written.
        if (activityTracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                activityTrace.put("last_create_activity", activityTracker.describe(activityTracker.createActivity, activityTracker.createInfo));
                activityTrace.put("last_start_activity", activityTracker.describe(activityTracker.startActivity, activityTracker.startInfo));
                activityTrace.put("last_resume_activity", activityTracker.describe(activityTracker.resumeActivity, activityTracker.resumeInfo));
                activityTrace.put("last_pause_activity", activityTracker.describe(activityTracker.pauseActivity, activityTracker.pauseInfo));
                activityTrace.put("last_stop_activity", activityTracker.describe(activityTracker.stopActivity, activityTracker.stopInfo));
                activityTrace.put("alive_activities", activityTracker.getAliveActivities());
                activityTrace.put("finish_activities", activityTracker.getFinishActivities());
            } catch (JSONException e) {
            }
            // Written even if a put above failed, holding whatever keys were added before the
            // failure.
            data.put("activity_trace", activityTrace);

            JSONArray runningTasks = new JSONArray();
            try {
                ActivityManager manager = (ActivityManager) activityTracker.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    // Asks for at most five tasks; null tasks and tasks without a base activity
                    // are skipped.
                    List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(5);
                    if (tasks != null) {
                        for (ActivityManager.RunningTaskInfo task : tasks) {
                            if (task == null) {
                                continue;
                            }
                            if (null == task.baseActivity) {
                                continue;
                            }

                            try {
                                JSONObject runningTask = new JSONObject();
                                runningTask.put("id", task.id);
                                runningTask.put("package_name", task.baseActivity.getPackageName());
                                runningTask.put("description", task.description);
                                runningTask.put("number_of_activities", task.numActivities);
                                runningTask.put("number_of_running_activities", task.numRunning);
                                // A null topActivity throws a NullPointerException here, which the
                                // inner JSONException catch does not take, so the outer catch ends
                                // the loop and keeps the tasks already added.
                                runningTask.put("topActivity", task.topActivity.toString());
                                runningTask.put("baseActivity", task.baseActivity.toString());

                                runningTasks.put(runningTask);
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Always written when a tracker exists, and empty if the task query failed.
            data.put("running_tasks", runningTasks);
        }

        // start_time is the SDK init time read as epoch milliseconds, plus a readable form as
        // year_month_day_hour_minute_second in the default locale and time zone.
        long appStartTime = SdkContext.initTime;
        try {
            data.put("start_time", appStartTime);
            data.put("app_start_time_readable", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                    .format(new Date(appStartTime)));
        } catch (Exception e) {
            w.cj(e);
        }

        // Without a tracker flag, the app counts as foreground only if its package owns the top task
        boolean isForeground;
        // A set finished flag on the tracker counts as foreground without querying the system.
        if (activityTracker != null && activityTracker.finished) {
            isForeground = true;
        } else {
            Context ctx = context;
            isForeground = false;
            if (ctx != null) {
                String pkg = ctx.getPackageName();
                try {
                    ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                    // Only the top task is fetched; a null manager, an empty list, a null
                    // topActivity or any throw leaves the app marked as background.
                    List<ActivityManager.RunningTaskInfo> appTask = am != null ? am.getRunningTasks(1) : null;
                    isForeground = appTask != null
                            && !appTask.isEmpty()
                            && appTask.get(0).topActivity != null
                            && pkg.equals(appTask.get(0).topActivity.getPackageName());
                } catch (Throwable e) {

                }
            }
        }
        data.put("is_background", !isForeground);
        data.put("pid", android.os.Process.myPid());
        // batteryMonitor is dereferenced without a null check, so every collector needs one; the
        // value is the last percentage it saw.
        data.put("battery", batteryMonitor.batteryLevel);

        // Each entry of the option-level map becomes one object, e.g. {"a": 3} yields
        // [{"package_name":"a","version_code":3}]; a null map still writes an empty array.
        Map<String, Integer> plugins = initParams.getOptionLevels();
        JSONArray pluginInfo = new JSONArray();
        try {
            if (plugins == null) {
                data.json.put("plugin_info", pluginInfo);
            } else {
                for (String plugin : plugins.keySet()) {
                    JSONObject json = new JSONObject();
                    json.put("package_name", plugin);
                    json.put("version_code", plugins.get(plugin));
                    pluginInfo.put(json);
                }
                data.json.put("plugin_info", pluginInfo);
            }
        } catch (Exception e) {
        }

        try {
            // org.json removes a key when it is put with a null value, so miniapp_version ends up
            // absent rather than null.
            data.json.put("miniapp_id", 0);
            data.json.put("miniapp_version", null);
        } catch (JSONException e) {
            w.cj(e);
        }

        // patch_info is always written: the ignored-key strings in list order, or an empty array
        // for a null or empty list.
        List<String> ignoredKeys = initParams.getIgnoredKeys();
        JSONArray patchInfo = new JSONArray();
        if (ignoredKeys == null || ignoredKeys.isEmpty()) {
            data.put("patch_info", patchInfo);
        } else {
            for (String key : ignoredKeys) {
                patchInfo.put(key);
            }
            data.put("patch_info", patchInfo);
        }

        Context context = this.context;
        JSONObject storage = new JSONObject();
        try {
            // Each storage figure starts at 0 and keeps that value if its own probe fails, so one
            // failure does not drop the others.
            long innerApp = 0;
            try {
                innerApp = MediationUtils.folderSize(s_2.cj(context).getParentFile());
            } catch (Exception e) {
            }
            storage.put("inner_app_used", innerApp);

            long innerFree = 0;
            try {
                // Free and total bytes are measured on Environment.getRootDirectory(); catching
                // Throwable also turns an Error from StatFs into 0.
                innerFree = new StatFs(Environment.getRootDirectory().getPath()).getFreeBytes();
            } catch (Throwable e) {
            }
            storage.put("inner_free", innerFree);

            long innerTotal = 0;
            try {
                innerTotal = new StatFs(Environment.getRootDirectory().getPath()).getTotalBytes();
            } catch (Throwable e) {
            }
            storage.put("inner_total", innerTotal);

            long sdcardApp = 0;
            try {
                // External figures are measured only while external storage is mounted; otherwise
                // they stay 0.
                if (MediationUtils.isExternalStorageMounted()) {
                    File sdFile = s_2.cj(context, null);
                    if (sdFile != null) {
                        sdcardApp = MediationUtils.folderSize(sdFile.getParentFile());
                    }
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_app_used", sdcardApp);

            long sdcardFree = 0;
            try {
                if (MediationUtils.isExternalStorageMounted()) {
                    sdcardFree = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_free", sdcardFree);

            long sdcardTotal = 0;
            try {
                if (MediationUtils.isExternalStorageMounted()) {
                    sdcardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_total", sdcardTotal);
        } catch (Exception e) {
        }
        data.put("storage", storage);

        // Capture the most recent logcat lines at the configured priority
        LogcatConfig logcatConfig = SdkContext.logcatConfig;
        // lineCount becomes the -t argument, which makes logcat print that many of the most recent
        // lines and then exit.
        int eventCap = logcatConfig.lineCount;
        int loggerLevel = logcatConfig.level;
        CopyOnWriteArrayList<String> logLines = new CopyOnWriteArrayList<>();
        Process process = null;
        try {
            String[] levels = new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"};
            // The level indexes the filter array, 0 for verbose up to 5 for fatal, so 3 gives *:W;
            // any value outside 0 to 5 falls back to verbose.
            String levelFilter = (loggerLevel >= 0 && loggerLevel < levels.length)
                    ? levels[loggerLevel]
                    : "*:V";
            String[] command = {"logcat", "-t", String.valueOf(eventCap), levelFilter};
            process = Runtime.getRuntime().exec(command);
            // Both drainers append to the same list from their own threads, which is why a
            // concurrent list is used; stdout and stderr lines may interleave.
            StreamDrainer out = new StreamDrainer(process.getInputStream(), logLines);
            StreamDrainer err = new StreamDrainer(process.getErrorStream(), logLines);
            out.start();
            err.start();
            new ProcessWatchdog(process, 3000).start();
            // The timed wait exists only from API 26; on older versions this wait has no limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor(3000, TimeUnit.MILLISECONDS);
            } else {
                process.waitFor();
            }
            // The drainers end when the pipes do, which the exit or the watchdog brings, so the
            // lines still buffered are read before destroy closes the streams.
            out.join();
            err.join();
        } catch (Throwable e) {
            w.cj(e);
        } finally {
            if (process != null) {
                // Runs even after an exception, so the child process is always destroyed once
                // started.
                process.destroy();
            }
        }
        JSONArray logcat = new JSONArray();
        for (String line : logLines) {
            logcat.put(line);
        }
        // logcat is always written, and it is empty if the command could not run.
        data.put("logcat", logcat);

        // session_id is omitted when the token is null or empty.
        String sessionId = initParams.getJsonToken();
        if (!TextUtils.isEmpty(sessionId)) {
            data.put("session_id", sessionId);
        }

        data.put("business", "default");


        EventRegistry eventRegistry = SdkContext.registry;
        // Registry properties are copied into filters, where a null value removes its key under
        // org.json; a null map leaves filters out entirely.
        Map<String, String> props = eventRegistry.properties;
        if (props != null) {
            JSONObject filters = new JSONObject();

            for (String key : props.keySet()) {
                try {
                    filters.put(key, props.get(key));
                } catch (JSONException e) {
                    w.cj(e);
                }
            }
            data.put("filters", filters);
        }

        // A new random id is made on every call, so collecting the same crash twice gives two
        // different ids.
        data.put("crash_uuid", UUID.randomUUID().toString());

        // Header providers are looked up by this collector's crash type; if none are registered,
        // custom is not written.
        List<HeaderProvider> providers = eventRegistry.headerProviders.get(crashType);
        if (providers != null) {
            JSONObject custom = new JSONObject();
            Map<? extends String, ? extends String> headers;
            // Providers are applied in list order, so a later provider overwrites an earlier one's
            // key; a provider that throws loses only its own remaining keys.
            for (HeaderProvider provider : providers) {
                try {
                    headers = provider.getHeaders(crashType);
                    // A provider that returns null contributes no keys.
                    if (headers == null) {
                        continue;
                    }
                    for (String key : headers.keySet())
                        custom.put(key, headers.get(key));
                } catch (Throwable throwable) {
                }
            }
            data.put("custom", custom);
        }
        return data;
    }
}
