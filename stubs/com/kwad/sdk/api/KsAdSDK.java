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

/**
 * Every load answers from fixed local views posted to the main thread with no network request,
 * unlike the Kuaishou SDK, which fetches its ads from its servers.
 */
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
                // Always exactly max(adNum, 1) ads here, so an adNum of 0 still gives one, where
                // the Kuaishou SDK returns what its server fills.
                for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                    int n = i + 1;
                    ads.add(new KsNativeAd() {
                        public String getAdDescription() { return "快手广告 " + scene.posId + " #" + n; }

                        public String getAppName() { return "快手"; }

                        // Ignored here, so no video callbacks ever arrive; the Kuaishou SDK
                        // reports playback to this listener.
                        public void setVideoPlayListener(VideoPlayListener l) { }
                    });
                }
                listener.onNativeAdLoad(ads);
            });
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            MAIN.post(() -> {
                if (!failed(scene, listener::onError)) listener.onSplashScreenAdLoad((context, l) ->
                        adView(context, scene, l::onAdShowStart, l::onAdClicked));
            });
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            MAIN.post(() -> {
                if (failed(scene, listener::onError)) return;
                listener.onInterstitialAdLoad(List.of(new KsInterstitialAd() {
                    private AdInteractionListener l;

                    public void setAdInteractionListener(AdInteractionListener listener) { l = listener; }

                    public void showInterstitialAd(android.app.Activity activity) {
                        android.app.Dialog dialog = new android.app.Dialog(activity);
                        // A click here only dismisses the dialog and never calls onAdClicked,
                        // unlike the Kuaishou SDK, which reports the click.
                        dialog.setContentView(adView(activity, scene, () -> { if (l != null) l.onAdShow(); }, dialog::dismiss));
                        dialog.setOnDismissListener(d -> { if (l != null) l.onAdClosed(); });
                        dialog.show();
                    }
                }));
            });
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            MAIN.post(() -> {
                if (!failed(scene, listener::onError)) listener.onFullScreenVideoAdLoad(List.of(l -> { }));
            });
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            MAIN.post(() -> {
                if (!failed(scene, listener::onError)) listener.onRewardVideoAdLoad(List.of(l -> { }));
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

    /** The splash, interstitial, full-screen and reward loads: one ad, or the error of a bad position id. */
    private static boolean failed(KsScene scene, java.util.function.BiConsumer<Integer, String> onError) {
        if (scene.posId > 0) return false;
        onError.accept(40003, "invalid posId " + scene.posId);
        return true;
    }

    private static View adView(Context context, KsScene scene, Runnable onShow, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("快手广告 " + scene.posId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFF5000);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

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

    private static String appId;

    /** Takes the app id the adapter starts the SDK with; an empty one is refused. */
    public static boolean init(Context context, String id) {
        // Only checks and keeps the id here, while the Kuaishou SDK's init takes an SdkConfig.
        if (context == null || id == null || id.isEmpty()) return false;
        appId = id;
        return true;
    }

    public static String getAppId() { return appId; }

    public static String getSDKVersion() { return "3.3.0-standin"; }
}
