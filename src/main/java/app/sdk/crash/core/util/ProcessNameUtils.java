/*
 * Static helpers that collect process, device, memory and thread facts. They either return a value
 * or write keys into a JSONObject the caller passes in, so several calls can fill one report
 * object. The add methods let JSONException pass straight through to the caller.
 */
package app.sdk.crash.core.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Process name, device, memory and process details for a report.
 */
public final class ProcessNameUtils {

    public static String getProcessName(Context context) {
        // API 28 and later read the name directly. Older versions scan the running processes for
        // this pid and return null when there is no ActivityManager, no list or no match.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static void addDeviceInfo(JSONObject json) throws JSONException {
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("os_api", Build.VERSION.SDK_INT);
        json.put("device_model", Build.MODEL);
        json.put("device_brand", Build.BRAND);
        json.put("device_manufacturer", Build.MANUFACTURER);
    }

    /**
     * Here am must not be null, unlike in addProcessInfo. Values are in bytes; jvm_used is the
     * heap in use, for example totalMemory 64 MB minus freeMemory 16 MB gives 48 MB.
     */
    public static void addMemoryInfo(JSONObject json, ActivityManager am) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("avail_mem", info.availMem);
        memory.put("total_mem", info.totalMem);
        memory.put("threshold", info.threshold);
        memory.put("low_memory", info.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("jvm_max", runtime.maxMemory());
        memory.put("jvm_used", runtime.totalMemory() - runtime.freeMemory());
        json.put("memory_info", memory);
    }

    /** am may be null: then only the ids are added. */
    public static void addProcessInfo(JSONObject json, ActivityManager am) throws JSONException {
        json.put("pid", Process.myPid());
        // myTid is the thread calling this method, which is the crashed thread only if the report
        // is written on it.
        json.put("tid", Process.myTid());
        if (am != null) {
            json.put("is_low_ram_device", am.isLowRamDevice());
        }
    }
}
