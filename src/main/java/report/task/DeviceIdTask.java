/*
 * Polls for the device ID on a Handler until one is available, then stores it in the SDK's shared
 * preferences under "device_id".
 */
package report.task;

import app.core.SdkContext;
import app.core.AdSizeUtils;

import android.os.Handler;
import android.text.TextUtils;

/**
 * 检查设备ID，获取到后写入缓存，否则按重试间隔继续检查
 */
public class DeviceIdTask extends HandlerTask {

    /**
     * DeviceIdTask
     *
     * @param handler 用于投递任务的handler
     * @param delayMs 重试间隔
     */
    public DeviceIdTask(Handler handler, long startMillis, long delayMs) {
        super(handler,startMillis,delayMs);
    }

    @Override
    public void run() {
        String deviceId = SdkContext.client.deviceIdProvider.getDeviceId();
        // An empty ID or "0" counts as not yet assigned: the task reposts itself after
        // retryDelayMillis, or at once if that is 0 or less, and polls with no limit on attempts.
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            if (retryDelayMillis > 0) {
                handler.postDelayed(this, retryDelayMillis);
            } else {
                handler.post(this);
            }
            AdSizeUtils.log("[DeviceIdTask] did is null, continue check.");
        } else {
            SdkContext.getCache().prefs.edit().putString("device_id",deviceId).apply();
            AdSizeUtils.log("[DeviceIdTask] did is " + deviceId);
        }
    }

}
