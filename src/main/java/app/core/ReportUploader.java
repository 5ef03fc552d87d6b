/*
 * Runnable that posts the common parameters as a gzip-compressed JSON report to the registry's
 * report URL, tagging the query string with the aid value.
 */
package app.core;

import app.core.AdSizeUtils;
import app.device.probe.MediationUtils;
import app.executor.api.TaskMarker;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Map;

public final class ReportUploader implements Runnable {
    public final TaskMarker request;

    public ReportUploader(TaskMarker taskMarker) {
        this.request = taskMarker;
    }

    @Override
    public void run() {
        Map<String, Object> map = SdkContext.client.getCommonParams();
        try {
            JSONObject headerJson = MediationUtils.buildHeaderJson(map);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = headerJson.toString().getBytes(charset);
            StringBuilder sb = new StringBuilder(SdkContext.registry.reportUrl);
            sb.append("?device_platform=android&version_code=137&iid=iid&aid=");
            // If the map has no aid entry, map.get returns null and StringBuilder appends the
            // literal text null.
            sb.append(map.get("aid"));
            String string = sb.toString();
            try {
                // A failing post goes to AdSizeUtils.reportError; anything thrown while building
                // the body or URL is dropped by the outer catch.
                ReportSender.Http.post(2097152L, string, bytes, ReportSender.Http.Compression.GZIP, "application/json; charset=utf-8", true);
            } catch (Throwable th) {
                AdSizeUtils.reportError(th);
                th.getMessage();
            }
        } catch (Throwable unused) {
        }
    }
}
