// Stand-in for the GroMore ks adapter's slot values (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet), which cannot be had.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    public Map<String, Object> extraObject;

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
