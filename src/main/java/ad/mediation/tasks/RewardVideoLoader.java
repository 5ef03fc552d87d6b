/*
 * Creates and loads a reward video for posId in initSdk. load reports validity and is false before
 * that call, and getData returns the ad itself, which is null until then.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/** The GDT reward video loader. */
public class RewardVideoLoader {
    public final String posId;
    public RewardVideoAD notifier;

    public RewardVideoLoader(String posId) {
        this.posId = posId;
    }

    public void initSdk(Context context) {
        notifier = new RewardVideoAD(context, posId);
        notifier.loadAD();
    }

    public Object load() { return notifier != null && notifier.isValid(); }

    public Object getData() { return notifier; }
}
