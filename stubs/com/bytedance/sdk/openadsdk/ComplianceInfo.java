// Stands in for the Pangle SDK's app compliance info (com.bytedance.sdk.openadsdk.ComplianceInfo).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface ComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    String getPermissionUrl();

    Map<String, String> getPermissionsMap();

    String getFunctionDescUrl();

    String getRegNumber();

    String getRegUrl();
}
