/*
 * Builds the payload for deprecated custom Java crash reports: base fields first, then a
 * request-info block of context, SDK cache, app info and channel. Unlike the ANR collector, it
 * adds no process name or unique key.
 */
package crash.report.collect;

import app.core.CrashType;
import app.core.SdkContext;
import app.core.model.PayloadBuilder;
import app.core.model.ReportExtras;

import android.content.Context;

@Deprecated
public class CustomJavaReportCollector extends ReportCollector {
    public CustomJavaReportCollector(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(CrashType.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public PayloadBuilder collectInfo(PayloadBuilder data) {
        data = super.collectInfo(data);
        ReportExtras requestExtra = ReportExtras.from(context);
        requestExtra.setCache(SdkContext.client.getCache());
        requestExtra.setAppInfo(SdkContext.getCache().getAppInfo());
        requestExtra.setChannel(initParams.getChannel());
        data.withRequestInfo(requestExtra);
        return data;
    }
}
