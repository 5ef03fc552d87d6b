// Stands in for the GroMore per-ad mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager):
// a stand-in ad is ready until it has been shown, and has show info only after.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationBaseManager {
    private final String slotId;
    private final BooleanSupplier shown;

    public MediationBaseManager(String slotId, BooleanSupplier shown) {
        this.slotId = slotId;
        this.shown = shown;
    }

    public boolean isReady() {
        return !shown.getAsBoolean();
    }

    public MediationAdEcpmInfo getShowEcpm() {
        // Fixed values here; GroMore reports the shown ad's network and ecpm.
        return shown.getAsBoolean() ? new MediationAdEcpmInfo("pangle", slotId, "0") : null;
    }
}
