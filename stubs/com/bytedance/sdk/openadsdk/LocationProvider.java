// Stands in for the Pangle SDK's location as the app supplies it (com.bytedance.sdk.openadsdk.LocationProvider).
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
