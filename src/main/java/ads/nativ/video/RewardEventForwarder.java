/*
 * Turns a reward notification into a SparseArray payload for a RewardDispatcher's callback, after
 * logging the reward map.
 */
package ads.nativ.video;

import android.util.SparseArray;

import app.ui.helpers.ViewStringHelper;
import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;

public class RewardEventForwarder implements ADRewardListener {
    public final RewardDispatcher rewardDispatcher;

    public RewardEventForwarder(RewardDispatcher rewardDispatcher) {
        this.rewardDispatcher = rewardDispatcher;
    }

    @Override // com.qq.e.comm.listeners.ADRewardListener
    public void onReward(Map<String, Object> map) {
        ViewStringHelper.logMapValue("onReward map = ", map);
        RewardDispatcher dispatcher = this.rewardDispatcher;
        // Nothing is sent when the dispatcher has no callback. Otherwise the map is stored
        // unchanged under key 50010, next to what the helper puts in for 60007.
        if (dispatcher.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            dispatcher.callback.apply(sparseArray);
        }
    }
}
