// Stands in for the Kuaishou SDK entry point (com.kwad.sdk.api.KsAdSDK): its load manager answers at once on
// the main thread with ads reading "快手广告", or with an error for a position id that is not positive.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KsAdSDK {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            MAIN.post(() -> {
                if (scene.posId <= 0) {
                    listener.onError(40003, "invalid posId " + scene.posId);
                    return;
                }
                List<KsNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                    int n = i + 1;
                    ads.add(new KsNativeAd() {
                        public String getAdDescription() { return "快手广告 " + scene.posId + " #" + n; }

                        public String getAppName() { return "快手"; }
                    });
                }
                listener.onNativeAdLoad(ads);
            });
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            MAIN.post(() -> {
                if (scene.posId <= 0) {
                    listener.onError(40003, "invalid posId " + scene.posId);
                    return;
                }
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(scene.adNum, 1); i++) ads.add(feedAd(scene));
                listener.onFeedAdLoad(ads);
            });
        }
    };

    private static KsFeedAd feedAd(KsScene scene) {
        return new KsFeedAd() {
            private AdInteractionListener listener;

            public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

            public View getFeedView(Context context) {
                TextView view = new TextView(context);
                view.setText("快手广告 " + scene.posId);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(0xFFFF5000);
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        if (listener != null) listener.onAdShow();
                    }

                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return view;
            }
        };
    }

    public static KsLoadManager getLoadManager() { return LOAD_MANAGER; }

    public static String getSDKVersion() { return "3.3.0-standin"; }
}
