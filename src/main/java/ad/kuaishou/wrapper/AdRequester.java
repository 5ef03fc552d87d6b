/*
 * Hands back, as a request's SDK info, the version string that KsAdSDK reports.
 */
package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsAdSDK;

public class AdRequester {
    /** A request's view of the SDK it goes through. */
    public static class AdRequest {
        public Object getSdkInfo() { return KsAdSDK.getSDKVersion(); }
    }
}
