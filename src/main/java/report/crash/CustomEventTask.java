/*
 * Sends a caller-supplied string as a user-defined custom Java event when this PriorityTask runs.
 * The string goes through ReportDispatcher as CUSTOM_JAVA, and a non-empty result is wrapped in a
 * SendTask and started on a new c. Any error is ignored.
 */
package report.crash;

import app.core.CrashManager;
import app.core.CrashType;
import app.core.SendTask;
import app.core.model.PayloadBuilder;
import app.executor.pool.PriorityTask;
import crash.report.collect.ReportDispatcher;

import com.bytedance.sdk.component.y.jt.c;

import org.json.JSONObject;

public final class CustomEventTask extends PriorityTask {

    public final String data;

    public CustomEventTask(String data) {
        super();
        this.data = data;
    }


    @Override
    public void run() {
        try {
            PayloadBuilder event = new PayloadBuilder();
            event.put("data", data);
            event.put("userdefine", 1);
            ReportDispatcher dispatcher = ReportDispatcher.getInstance();
            PayloadBuilder finalForResponse = dispatcher.dispatch(CrashType.CUSTOM_JAVA, event);

            if (finalForResponse != null) {
                CrashManager cs = CrashManager.getInstance();
                JSONObject data = finalForResponse.json;
                // Sending needs a CrashManager instance and a non-empty payload, or the event is
                // dropped. The local data hides the field of the same name.
                if (cs != null && data != null && data.length() != 0) {
                    SendTask task = new SendTask(cs, data);
                    new c(task,"hreadExecutor").start();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
