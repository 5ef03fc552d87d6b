// Stands in for the view ids of the ad SDK's resources (com.yl.adsdk.R$id), merged into the app's.
package com.yl.adsdk;

import com.briberix.tianqi.R;

public final class R$id {
    public static final int tv_tip = R.id.tv_tip;
    public static final int ic_tip = R.id.ic_tip;
    public static final int tv_reward_title = R.id.tv_reward_title;
    public static final int tv_reward_tips = R.id.tv_reward_tips;
    public static final int ic_reward_tips = R.id.ic_reward_tips;
}
