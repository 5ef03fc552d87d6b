// Stands in for the layout ids of the ad SDK's resources (com.yl.adsdk.R$layout), merged into the app's.
package com.yl.adsdk;

import com.briberix.tianqi.R;

public final class R$layout {
    public static final int reward_video_tips = R.layout.reward_video_tips;
    public static final int reward_video_icon_tips = R.layout.reward_video_icon_tips;
}
