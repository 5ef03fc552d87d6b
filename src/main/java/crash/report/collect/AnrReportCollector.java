/*
 * Builds the payload for ANR reports: the shared base fields first, then a request-info block made
 * from the context, SDK cache, app info and channel, then the process name and a unique key
 * computed from the payload, request info and crash type.
 */
package crash.report.collect;

import app.core.CrashType;
import app.core.SdkContext;
import app.core.model.PayloadBuilder;
import app.core.model.ReportExtras;
import app.sdk.crash.core.util.ProcessNameUtils;

import app.device.probe.MediationUtils;

import android.content.Context;

public class AnrReportCollector extends ReportCollector {
    public AnrReportCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CrashType.ANR, context, activityTracker, batteryMonitor);
    }

    @Override
    public PayloadBuilder collectInfo(PayloadBuilder data) {
        // super.collectInfo creates the builder when data is null, so the puts below never see a
        // null builder.
        data = super.collectInfo(data);
        ReportExtras requestExtra = ReportExtras.from(context);
        requestExtra.setCache(SdkContext.client.getCache());
        requestExtra.setAppInfo(SdkContext.getCache().getAppInfo());
        requestExtra.setChannel(initParams.getChannel());
        data.withRequestInfo(requestExtra);
        data.put("process_name", ProcessNameUtils.getProcessName(context));
        MediationUtils.fillUniqueKey(data, requestExtra, crashType);
        return data;
    }

}
