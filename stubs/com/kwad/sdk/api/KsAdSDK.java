// Stand-in for the Kuaishou ad SDK's entry (com.kwad.sdk.api.KsAdSDK), which cannot be had.
package com.kwad.sdk.api;

public class KsAdSDK {
    public static String getSDKVersion() {
        return "3.3.0";
    }
}
