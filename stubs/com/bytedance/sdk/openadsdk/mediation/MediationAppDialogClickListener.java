// Stands in for GroMore's app dialog click callback (com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener).
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationAppDialogClickListener {
    void onButtonClick(int result);
}
