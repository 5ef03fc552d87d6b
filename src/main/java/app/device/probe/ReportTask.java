/*
 * Runs three DUHelper calls in order as a Runnable. OooO0oo is called with the context, then
 * OooOoO0 with the key "f_pkg" and the package name, then onIEvent with the app context and
 * OooOO0O's string form. A failing call is printed and skips the calls after it.
 */
package app.device.probe;

import android.content.Context;

import cn.shuzilm.core.DUHelper;

public final class ReportTask implements Runnable {
    public final Context context;
    public final String packageName;
    public final Context appContext;

    public ReportTask(Context context, String packageName, Context appContext) {
        this.context = context;
        this.packageName = packageName;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        try {
            DUHelper.OooO0oo(this.context);
            DUHelper.OooOoO0("f_pkg", this.packageName);
            DUHelper.onIEvent(this.appContext, DUHelper.OooOO0O.toString(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
