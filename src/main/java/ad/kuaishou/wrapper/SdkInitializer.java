/*
 * Keeps the context and app id. start stores whatever KsAdSDK.init returns in started, so started
 * stays false until start has run.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

/** Starts the Kuaishou SDK with the adapter's app id (StartRunnable runs it). */
public class SdkInitializer {
    public final Context context;
    public final String appId;
    public boolean started;

    public SdkInitializer(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void start() { started = KsAdSDK.init(context, appId); }
}
