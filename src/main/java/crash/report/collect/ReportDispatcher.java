/*
 * Maps crash types to collectors and forwards each payload builder to the collector for its type,
 * through a process-wide instance.
 */
package crash.report.collect;

import android.content.Context;

import app.core.CrashType;
import app.core.SdkContext;
import app.core.model.PayloadBuilder;

import java.util.EnumMap;
import java.util.Map;

/**
 * Hands each report to the collector of its crash type, which fills in the common fields.
 */
public class ReportDispatcher {
    private static ReportDispatcher instance;
    public final Map<CrashType, ReportCollector> collectors = new EnumMap<>(CrashType.class);

    public ReportDispatcher(Context context, ActivityTracker tracker, BatteryMonitor battery) {
        // A Java crash carries what an ANR does (request info, process name, unique key), under its own type.
        ReportCollector java = new AnrReportCollector(context, tracker, battery);
        java.crashType = CrashType.JAVA;
        collectors.put(CrashType.JAVA, java);
        // This is a separate instance, so setting crashType on the Java collector leaves the ANR
        // one unchanged.
        collectors.put(CrashType.ANR, new AnrReportCollector(context, tracker, battery));
        collectors.put(CrashType.CUSTOM_JAVA, new CustomJavaReportCollector(context, tracker, battery));
    }

    public static synchronized void init(Context context, ActivityTracker tracker) {
        // Each init replaces the earlier dispatcher and makes a new BatteryMonitor.
        instance = new ReportDispatcher(context, tracker, new BatteryMonitor(context));
    }

    public static synchronized ReportDispatcher getInstance() {
        if (instance == null) {
            // Lazy creation passes a null tracker to every collector.
            init(SdkContext.appContext, null);
        }
        return instance;
    }

    public PayloadBuilder dispatch(CrashType crashType, PayloadBuilder event) {
        // Only JAVA, ANR and CUSTOM_JAVA are mapped; any other type gets null here and throws
        // NullPointerException.
        return collectors.get(crashType).collectInfo(event);
    }
}
