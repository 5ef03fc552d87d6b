// Stand-in for Huawei's com.huawei.hms.ads.identifier.AdvertisingIdClient (not served): it answers
// as a device without HMS Core does, that no advertising id is available.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // Always throws here; Huawei's client returns the id where HMS Core is present.
        throw new IOException("HMS Core advertising id service not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
