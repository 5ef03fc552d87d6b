/*
 * Callable that returns the Kuaishou SDK version string, or "0.0" if KsAdSDK.getSDKVersion throws
 * anything.
 */
package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

/**
 * 获取sdk版本
 */
public class SdkVersionCallable implements Callable {

    public final SdkInitializer source;

    public SdkVersionCallable(SdkInitializer source) {
        this.source = source;
    }

    @Override
    public Object call() {
        // A null source makes the call throw a NullPointerException before the SDK is queried.
        if (source == null) {
            throw null;
        }
        try {
            return KsAdSDK.getSDKVersion();
        } catch (Throwable th) {
            return "0.0";
        }
    }
}
