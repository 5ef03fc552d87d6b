// Stands in for the GDT SDK's reward video ad (com.qq.e.ads.rewardvideo.RewardVideoAD).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    public RewardVideoAD(Context context, String posId) { super(posId); }

    public void loadAD() { fetch(); }
}
