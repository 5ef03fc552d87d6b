/*
 * Turns a mediation ad slot into a Kuaishou scene request and starts either an express feed load
 * or a native ad load. The SDK listener gets this loader, the mediation loader, the context and
 * the slot. The slot's network id must parse as a long before anything is built. Failures detected
 * before the SDK call go to the mediation loader's notifyAdFailed with code 80001 and a message.
 */
package ad.kuaishou.wrapper;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import app.core.AdSizeUtils;

import java.util.Map;

public class KsNativeAdLoader {

    public boolean loaded;

    public final void loadAd(Context context, final MediationAdSlotValueSet slotSet, final KsNativeLoader nativeLoader) {

        long ksPositionId = 0;
        // If parsing the id throws for any reason, such as a non-numeric value, a failure is
        // reported and the method returns without calling the SDK.
        try {
            ksPositionId = Long.valueOf(slotSet.getADNId());
        } catch (Exception e) {
            nativeLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(ksPositionId).adNum(slotSet.getAdCount());

        // The width is set only when a context is given; with a null context the scene is built
        // with no width.
        if (context != null) {
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // Width priority is the slot's pixel width, then its express width in dp converted to
            // pixels by AdSizeUtils, then the screen width. For example, a width of 0 with an
            // express width of 300 uses the converted 300 dp.
            if (slotSet.getWidth() != 0) {
                width = slotSet.getWidth();
            } else if (slotSet.getExpressWidth() != 0) {
                width = (int) AdSizeUtils.dpToPx(context, slotSet.getExpressWidth());
            }

            builder = builder.width(width);
        }

        // Express slots load through loadConfigFeedAd with a FeedAdLoadListener. All other slots
        // load through loadNativeAd with a KsNativeAdCallback and may carry the rotate option.
        if (slotSet.isExpress()) {
            KsScene scene = builder.build();
            KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
            // With no load manager, nothing is loaded and the load is reported as failed.
            if (mLoadManager != null) {
                mLoadManager.loadConfigFeedAd(scene, new FeedAdLoadListener(this,
                        nativeLoader, context, slotSet));
            } else {
                nativeLoader.notifyAdFailed(80001, "KsLoadManager为空");
            }
        } else {
            final Map<String, Object> objectMap = slotSet.getExtraObject();
            if (objectMap != null) {
                final Object isRotate = objectMap.get("ksEnableRotate");
                // The rotate flag is applied only when "ksEnableRotate" holds a Boolean; a missing
                // key or any other type is ignored.
                if (isRotate instanceof Boolean) {
                    final boolean enableRotate = (Boolean) isRotate;
                    // A Throwable from setting the extra data is printed, and the load goes on
                    // without it.
                    try {
                        builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(enableRotate));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
            KsScene scene = builder.build();
            KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
            if (mLoadManager != null) {
                mLoadManager.loadNativeAd(scene, new KsNativeAdCallback(this,
                        nativeLoader, context, slotSet));
            } else {
                nativeLoader.notifyAdFailed(80001, "KsLoadManager为空");
            }
        }
    }
}
