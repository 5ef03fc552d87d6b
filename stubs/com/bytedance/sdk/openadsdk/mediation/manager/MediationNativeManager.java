// Stands in for the GroMore feed-ad mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(String slotId, BooleanSupplier shown) {
        super(slotId, shown);
    }

    /** Stand-in feed ads are express (template) ads: they render into a ready view. */
    public boolean isExpress() {
        // Always true here; GroMore answers per loaded ad.
        return true;
    }
}
