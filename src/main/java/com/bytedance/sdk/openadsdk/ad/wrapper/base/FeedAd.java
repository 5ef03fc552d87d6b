/*
 * Declares everything a feed ad offers as abstract methods with no shared state or bodies, so each
 * subclass must implement every one. Reads cover content (title, description, source, images,
 * icon, logo, size, rating, video details, price) and extra info. Other methods show or attach the
 * ad in an activity or dialog and register views for clicks. The rest set listeners and event
 * emitters, and control the video. Showing returns an AdShowResult, and click callbacks go to the
 * AdInteractionListener passed at registration.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ad.wrapper.model.AdShowResult;
import com.bytedance.sdk.openadsdk.dialog.bridge.plugin.client.DialogCallbackBridge;
import com.bytedance.sdk.openadsdk.feed.api.interaction.listener.AdInteractionListener;
import com.bytedance.sdk.openadsdk.feed.api.interaction.listener.AdStatusListener;
import com.bytedance.sdk.openadsdk.feed.event.RewardCountDownEmitter;
import com.bytedance.sdk.openadsdk.feed.event.VideoListenerEmitter;
import com.bytedance.sdk.openadsdk.q.c.events.AdEventSender;
import com.bytedance.sdk.openadsdk.q.c.events.MapEventSender;
import com.bytedance.sdk.openadsdk.video.bridge.VideoEventBridge;

import java.util.List;
import java.util.Map;

/**
 * A feed ad as both sides of the bridge see it; the wrappers in ad.wrapper forward each call.
 */
public abstract class FeedAd {
    public abstract AdImage getCoverImage();
    public abstract AdImage getIcon();
    /**
     * Showing returns an AdShowResult instead of a flag, so callers read the outcome from that
     * object.
     */
    public abstract AdShowResult showInActivity(Activity activity);
    /**
     * clickExtraIds is a boxed Integer array, so its elements may be null; attachDialog takes its
     * view ids in the same shape.
     */
    public abstract AdShowResult showInDialog(Dialog dialog, Integer[] clickExtraIds);
    public abstract Bitmap getLogo();
    public abstract List<AdImage> getImageList();
    public abstract Map<String, Object> getExtraInfo();
    public abstract MaterialMeta getMaterialMeta();
    public abstract String getActionText();
    public abstract String getDescription();
    public abstract String getSource();
    public abstract String getTitle();
    public abstract VideoController getVideoController();
    public abstract VideoEventBridge getVideoEventBridge();
    public abstract VideoInfo getVideoInfo();
    public abstract View getAdView();
    /**
     * getPrice returns a primitive double, while setPrice, reportBidResult and setVideoVolume take
     * a boxed Double, which can carry null.
     */
    public abstract double getPrice();
    public abstract int getHeight();
    public abstract int getImageMode();
    public abstract int getInteractionType();
    public abstract int getStarRating();
    public abstract int getVideoDuration();
    public abstract int getVideoState();
    public abstract int getWidth();
    public abstract void attachActivity(Activity context);
    public abstract void attachDialog(Dialog dialog, Integer[] viewIds);
    public abstract void pauseVideo();
    /**
     * The five registerViewForInteraction overloads differ only in which views they take: click
     * views, creatives, ignored views (a list here, a single View in one overload), extra views
     * and an image view. The listener is always the last argument.
     */
    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, AdInteractionListener adInteractionListener);
    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, List<View> ignored, List<View> extras, View imageView, AdInteractionListener adInteractionListener);
    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, List<View> ignored, View imageView, AdInteractionListener adInteractionListener);
    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, View ignored, AdInteractionListener adInteractionListener);
    public abstract void registerViewForInteraction(ViewGroup container, View clickView, final AdInteractionListener callback);
    public abstract void release();
    public abstract void reportBidResult(Double price, String action, String biddingPrice);
    public abstract void setAdEventSender(AdEventSender sender);
    public abstract void setAdStatusListener(AdStatusListener controller);
    /**
     * The activity is passed together with a DialogCallbackBridge, whose calls go through that
     * bridge's function.
     */
    public abstract void setDialogCallback(Activity activity, DialogCallbackBridge dialogCallback);
    public abstract void setExtraData(String method);
    public abstract void setMapEventSender(MapEventSender sender);
    public abstract void setPrice(Double price);
    public abstract void setRewardCountDownEmitter(RewardCountDownEmitter rewardCountDownEmitter);
    public abstract void setVideoListenerEmitter(VideoListenerEmitter videoListenerEmitter);
    public abstract void setVideoVolume(Double volume);
}
