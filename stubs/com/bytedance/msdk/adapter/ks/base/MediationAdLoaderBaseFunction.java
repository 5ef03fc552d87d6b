// Stand-in for the GroMore Kuaishou adapter's loader base (com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction), which cannot be had.
package com.bytedance.msdk.adapter.ks.base;

public class MediationAdLoaderBaseFunction {
    public boolean clientBidding;
    public int biddingType;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public int getBiddingType() {
        return biddingType;
    }
}
