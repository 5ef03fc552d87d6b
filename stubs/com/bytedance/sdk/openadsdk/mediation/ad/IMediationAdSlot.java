// Stands in for GroMore's mediation slot options as the plugin reads them (com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isSplashShakeButton();

    boolean isSplashPreLoad();

    boolean isMuted();

    float getVolume();

    boolean isUseSurfaceView();

    Map<String, Object> getExtraObject();

    boolean isBidNotify();

    String getScenarioId();

    boolean isAllowShowCloseBtn();

    float getShakeViewWidth();

    float getShakeViewHeight();

    String getWxAppId();

    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();

    String getRewardName();

    int getRewardAmount();
}
