/*
 * Turns a feed ad request's outcome into loader notices. An error or empty list is reported as a
 * failure. Otherwise each non-null ad gets its own bridge function wrapped by DeviceInfo, and the
 * collected functions go to notifyAdSuccess.
 */
package ad.kuaishou.wrapper;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final KsNativeAdLoader owner;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;

    public FeedAdLoadListener(KsNativeAdLoader owner, KsNativeLoader loader, Context context, MediationAdSlotValueSet slotSet) {
        this.owner = owner;
        this.loader = loader;
        this.context = context;
        this.slotSet = slotSet;
    }

    @Override
    public void onError(int i, String s) {
        loader.notifyAdFailed(i, s);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // Null and empty lists both fail with code 80001. A list holding only null entries still
        // reaches notifyAdSuccess, with an empty result.
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(80001, "返回广告位列表空");
        } else {
            ArrayList<Object> results = new ArrayList<Object>();
            Function<SparseArray<Object>, Object> function;
            for (KsFeedAd ks : list) {
                if (ks != null) {
                    // 为每条广告创建包装，并收集其桥接函数
                    function = loader.getGMBridge();
                    new DeviceInfo(context, ks, slotSet, function, loader, owner.loaded);
                    results.add(function);
                }
            }

            loader.notifyAdSuccess(results);
        }
    }
}
