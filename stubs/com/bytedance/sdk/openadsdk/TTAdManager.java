// Stands in for the Pangle/GroMore SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager):
// its TTAdNative loads stand-in ads at once on the main thread, without network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
                // The timeout is ignored here and the result comes on the next main-thread turn;
                // the real SDK fails a load that exceeds it.
                StandInAd.MAIN.post(() -> {
                    String err = StandInAd.check(slot);
                    if (err != null) {
                        l.onSplashLoadFail(new CSJAdError(StandInAd.code(err), err));
                        return;
                    }
                    CSJSplashAd ad = new CSJSplashAd(slot.getCodeId());
                    l.onSplashLoadSuccess(ad);
                    // onSplashRenderFail is never called in this stub.
                    l.onSplashRenderSuccess(ad);
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
                StandInAd.MAIN.post(() -> {
                    String err = StandInAd.check(slot);
                    if (err != null) {
                        l.onError(StandInAd.code(err), err);
                        return;
                    }
                    TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
                    l.onFullScreenVideoAdLoad(ad);
                    l.onFullScreenVideoCached();
                    l.onFullScreenVideoCached(ad);
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
                StandInAd.MAIN.post(() -> {
                    String err = StandInAd.check(slot);
                    if (err != null) {
                        l.onError(StandInAd.code(err), err);
                        return;
                    }
                    TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
                    l.onRewardVideoAdLoad(ad);
                    l.onRewardVideoCached();
                    l.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener l) {
                StandInAd.MAIN.post(() -> {
                    String err = StandInAd.check(slot);
                    if (err != null) {
                        l.onError(StandInAd.code(err), err);
                        return;
                    }
                    List<TTFeedAd> ads = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                        ads.add(new TTFeedAd(slot.getCodeId()));
                    }
                    l.onFeedAdLoad(ads);
                });
            }
        };
    }
}
