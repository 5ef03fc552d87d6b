// Stands in for the slot GroMore hands its GDT adapter (com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet);
// bidding type 1 is client bidding, 2 server bidding, 3 multi bidding.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final float expressWidth;
    private final float expressHeight;
    private final int biddingType;
    /** Extra values of the slot (load_type, load_can_log); none unless set. */
    public Map<String, Object> extraObject;

    public MediationAdSlotValueSet(String adnId, int adCount, float expressWidth, float expressHeight, int biddingType) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        this.biddingType = biddingType;
    }

    public String getADNId() { return adnId; }

    public int getAdCount() { return adCount; }

    public float getExpressWidth() { return expressWidth; }

    public float getExpressHeight() { return expressHeight; }

    public int getBiddingType() { return biddingType; }

    public Map<String, Object> getExtraObject() { return extraObject; }
}
