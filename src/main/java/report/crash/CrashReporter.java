/*
 * Builds a Java crash report and saves it as a local file. reportJavaCrash fills a PayloadBuilder
 * with the stack trace, an OutOfMemoryError flag, the process name and main-process status,
 * device, memory and process info, and the stacks of other live threads. The event then goes
 * through ReportDispatcher, and the JSON it returns is written under the crash log directory with
 * the configured crash tag. Failures while gathering device info or thread stacks, or while
 * writing the file, are swallowed so reporting carries on.
 */
package report.crash;

import app.core.CrashManager;
import app.core.CrashType;
import app.core.model.PayloadBuilder;
import app.sdk.crash.core.util.ProcessNameUtils;
import app.sdk.crash.core.util.ReportWriter;
import app.sdk.crash.core.util.ThreadFilter;
import app.device.probe.MediationUtils;
import crash.report.collect.ReportDispatcher;

import app.core.SdkContext;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收集 Java 崩溃信息并写入本地文件
 */
public class CrashReporter {
    public Context ctx;
    public CrashReporter(Context ctx) {
        this.ctx = ctx;
    }
    /**
     * 处理 Java 崩溃
     */
    public void reportJavaCrash(long time, Thread crashThread, Throwable throwable) {
        CrashType crashType=CrashType.JAVA;
        Context context=ctx;
        // A time of 0 means the caller gave none, so the current time is used; "timestamp" always
        // records now, while "crash_time" gets this value.
        long timestamp = time == 0 ? System.currentTimeMillis() : time;
        PayloadBuilder event = new PayloadBuilder();
        event.put("isJava", 1);
        event.put("event_type", "java_crash");
        event.put("timestamp", System.currentTimeMillis());
        String logcat = MediationUtils.getStackTraceString(throwable);
        event.put("data", logcat);
        boolean oom = false;
        if (throwable != null) {
            Throwable cause = throwable;
            // Walks the cause chain for depths 0 through 21, so at most 22 throwables are checked,
            // and the cap also ends a cyclic chain. Example: a RuntimeException caused by an
            // OutOfMemoryError sets isOOM true at depth 1.
            for (int depth = 0; cause != null && depth <= 21; depth++) {
                try {
                    if (cause instanceof OutOfMemoryError) {
                        oom = true;
                        break;
                    }
                    cause = cause.getCause();
                } catch (Throwable e) {
                    break;
                }
            }
        }
        event.put("isOOM", oom);

        event.put("crash_time", timestamp);
        String processName = ProcessNameUtils.getProcessName(context);
        event.put("process_name", processName);

        boolean mainProc = false;
        String processName2 = ProcessNameUtils.getProcessName(context);
        if (processName2 != null) {
            // The main process has a name with no ':' that matches the package name or the
            // application's process name; a null name or one like "pkg:push" marks the event with
            // remote_process.
            if (!processName2.contains(":") && (processName2.equals(context.getPackageName()) || processName2.equals(context.getApplicationInfo().processName))) {
                mainProc = true;
            }
        }
        if (!mainProc) {
            event.put("remote_process", 1);
        }

        JSONObject json = event.json;
        // Device, memory and process details are optional; any failure here is ignored and the
        // report goes on without them.
        try {
            ProcessNameUtils.addDeviceInfo(json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ProcessNameUtils.addMemoryInfo(json, activityManager);
            }
            ProcessNameUtils.addProcessInfo( json, activityManager);
        } catch (Throwable e) {
        }


        String crashThreadName = crashThread == null ? null : crashThread.getName();
        if(crashThreadName!=null){
            event.put("crash_thread_name", crashThreadName);
        }
        JSONObject allThreadStacks = null;
        try {
            Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
            if (traces != null) {
                allThreadStacks = new JSONObject();
                // Counts every live thread, before any filtering.
                allThreadStacks.put("thread_all_count", traces.size());
                JSONArray threadsStack = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
                    JSONObject threadStack = new JSONObject();
                    Thread stackThread = entry.getKey();

                    boolean skip = false;
                    String threadName=stackThread.getName();
                    // A thread is dropped if its name equals or starts with any entry of
                    // ThreadFilter.ignoredNames.
                    for (String ig : ThreadFilter.ignoredNames) {
                        if (ig.equals(threadName)) {
                            skip = true;
                            break;
                        }
                        if (!TextUtils.isEmpty(threadName) && threadName.startsWith(ig)) {
                            skip = true;
                            break;
                        }
                    }

                    if (skip) {
                        continue;
                    }
                    // Skips the crashing thread and any thread whose name starts or ends with its
                    // name; with crash thread "worker", a thread "worker-2" is skipped too. With
                    // no crash thread name nothing is skipped here.
                    if (!(crashThreadName == null || !crashThreadName.equals(threadName) &&
                            !threadName.startsWith(crashThreadName) && !threadName.endsWith(crashThreadName))) {
                        continue;
                    }

                    threadStack.put("thread_name", stackThread.getName() + "(" + stackThread.getId() + ")");

                    boolean stacks = true;
                    StackTraceElement[] stack = entry.getValue();
                    if (stack != null) {
                        JSONArray stackJson = new JSONArray();
                        for (StackTraceElement traceElement : stack) {
                            // Each frame becomes "Class.method(line)", without the file name.
                            stackJson.put(traceElement.getClassName() + "." + traceElement.getMethodName() + "(" + traceElement.getLineNumber() + ")");
                        }
                        threadStack.put("thread_stack", stackJson);
                        if (stackJson.length() <= 0) {
                            stacks = false;
                        }
                    }
                    // Threads with an empty stack are left out; a null stack keeps the entry
                    // without thread_stack.
                    if (stacks) {
                        threadsStack.put(threadStack);
                    }
                }
                allThreadStacks.put("thread_stacks", threadsStack);
            }
        } catch (Throwable e) {
            // Any error while collecting stacks sends null rather than a partial list.
            allThreadStacks = null;
        }
        event.put("all_thread_stacks", allThreadStacks);
        ReportWriter.writeCurrentState(context, crashType.label, Thread.currentThread().getName());
        ReportDispatcher dispatcher = ReportDispatcher.getInstance();
        PayloadBuilder finalForResponse = dispatcher.dispatch(crashType, event);
        CrashManager crashManager = CrashManager.getInstance();
        JSONObject crashJson = finalForResponse.json;
        // Nothing is written when dispatch yields empty JSON; otherwise the client is refreshed
        // and the report goes to a file java_<nanoTime>.npth.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                SdkContext.client.refresh();
                String crashTag = SdkContext.config.crashTag;
                ReportWriter.writeReport(MediationUtils.getCrashLogDir(crashManager.context),
                        String.format("java_%s.npth", String.valueOf(System.nanoTime())), crashTag, crashJson, true);
            } catch (Throwable e) {
            }
        }

    }

}
