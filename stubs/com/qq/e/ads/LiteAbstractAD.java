// Stands in for the GDT SDK's light ad base (com.qq.e.ads.LiteAbstractAD): an ad of a numeric position id
// loads at once; its bid results are kept.
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

public abstract class LiteAbstractAD implements IBidding {
    public final String posId;
    protected boolean loaded;
    public boolean destroyed;
    public Integer winPrice;
    public Integer lossReason;

    protected LiteAbstractAD(String posId) { this.posId = posId; }

    /**
     * No ad is requested, unlike in the GDT SDK; an all-digit id counts as loaded.
     */
    protected void fetch() { loaded = posId != null && posId.matches("\\d+"); }

    public boolean isValid() { return loaded && !destroyed; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    public void destroy() { destroyed = true; }
}
