// Stands in for the Pangle SDK's ad event callback (com.bytedance.sdk.openadsdk.TTAdInteractionListener).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map<String, Object> extra);
}
