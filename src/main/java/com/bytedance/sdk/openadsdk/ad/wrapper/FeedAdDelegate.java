/*
 * Wraps a FeedAd and passes each overridden call through to it unchanged, giving subclasses a base
 * where they override only the calls they alter. Compared with BaseFeedAd it also forwards
 * getInteractionType, getVideoDuration, getPrice, getVideoEventBridge and the video-listener and
 * reward-countdown emitter setters. No state is kept besides the final delegate reference, so
 * getters always reflect the wrapped ad and setters take effect only on it. Because release is
 * forwarded as well, releasing through this wrapper releases the wrapped ad for everything that
 * shares it.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ad.wrapper.base.AdImage;
import com.bytedance.sdk.openadsdk.ad.wrapper.model.AdShowResult;
import com.bytedance.sdk.openadsdk.ad.wrapper.base.FeedAd;

import com.bytedance.sdk.openadsdk.ad.wrapper.base.MaterialMeta;
import com.bytedance.sdk.openadsdk.ad.wrapper.base.VideoController;
import com.bytedance.sdk.openadsdk.ad.wrapper.base.VideoInfo;
import com.bytedance.sdk.openadsdk.q.c.events.AdEventSender;
import com.bytedance.sdk.openadsdk.q.c.events.MapEventSender;
import com.bytedance.sdk.openadsdk.dialog.bridge.plugin.client.DialogCallbackBridge;
import com.bytedance.sdk.openadsdk.feed.api.interaction.listener.AdInteractionListener;
import com.bytedance.sdk.openadsdk.feed.api.interaction.listener.AdStatusListener;
import com.bytedance.sdk.openadsdk.video.bridge.VideoEventBridge;
import com.bytedance.sdk.openadsdk.feed.event.RewardCountDownEmitter;
import com.bytedance.sdk.openadsdk.feed.event.VideoListenerEmitter;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call of the feed ad API to the wrapped {@link FeedAd}.
 */
public abstract class FeedAdDelegate extends FeedAd {
    /**
     * Final and unchecked: a null passed to the constructor is stored, and the first forwarded
     * call then throws NullPointerException.
     */
    public final FeedAd delegate;

    public FeedAdDelegate(FeedAd delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the held reference itself, so callers can reach the wrapped ad directly and bypass
     * any overrides a subclass adds.
     */
    public FeedAd getFeedAd() {
        return this.delegate;
    }

    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public String getSource() {
        return this.delegate.getSource();
    }

    @Override
    public String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    public Bitmap getLogo() {
        return this.delegate.getLogo();
    }

    @Override
    public AdImage getIcon() {
        return this.delegate.getIcon();
    }

    @Override
    public AdImage getCoverImage() {
        return this.delegate.getCoverImage();
    }

    @Override
    public List<AdImage> getImageList() {
        return this.delegate.getImageList();
    }

    @Override
    public int getImageMode() {
        return this.delegate.getImageMode();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public String getActionText() {
        return this.delegate.getActionText();
    }

    @Override
    public int getStarRating() {
        return this.delegate.getStarRating();
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return this.delegate.getExtraInfo();
    }

    /**
     * Forwarded here but not in BaseFeedAd, so a wrapper built on that class answers this call
     * from FeedAd's own definition instead of the wrapped ad.
     */
    @Override
    public int getInteractionType() {
        return this.delegate.getInteractionType();
    }

    @Override
    public void setPrice(Double price) {
        this.delegate.setPrice(price);
    }

    @Override
    public View getAdView() {
        // Unlike BaseFeedAd, no logging happens here; the view, including null, comes straight
        // from the delegate.
        return this.delegate.getAdView();
    }

    @Override
    public MaterialMeta getMaterialMeta() {
        return this.delegate.getMaterialMeta();
    }

    @Override
    public int getVideoState() {
        return this.delegate.getVideoState();
    }

    @Override
    public VideoInfo getVideoInfo() {
        return this.delegate.getVideoInfo();
    }

    @Override
    public VideoController getVideoController() {
        return this.delegate.getVideoController();
    }

    @Override
    public int getVideoDuration() {
        return this.delegate.getVideoDuration();
    }

    /**
     * setPrice above also writes through the delegate, so a price set via this wrapper is read
     * back here from the same wrapped object.
     */
    @Override
    public double getPrice() {
        return this.delegate.getPrice();
    }

    @Override
    public void setVideoVolume(Double volume) {
        this.delegate.setVideoVolume(volume);
    }

    @Override
    public void pauseVideo() {
        this.delegate.pauseVideo();
    }

    @Override
    public void release() {
        // No wrapper-side cleanup happens; the call only reaches the shared delegate, so a
        // subclass adding its own cleanup should still call super so the wrapped ad is released.
        this.delegate.release();
    }

    @Override
    public void reportBidResult(Double price, String action, String biddingPrice) {
        this.delegate.reportBidResult(price, action, biddingPrice);
    }

    @Override
    public void attachActivity(Activity context) {
        this.delegate.attachActivity(context);
    }

    @Override
    public void attachDialog(Dialog dialog, Integer[] viewIds) {
        this.delegate.attachDialog(dialog, viewIds);
    }

    @Override
    public AdShowResult showInActivity(Activity activity) {
        // The delegate's AdShowResult is returned as is; this class adds no handling of a failed
        // show.
        return this.delegate.showInActivity(activity);
    }

    @Override
    public AdShowResult showInDialog(Dialog dialog, Integer[] clickExtraIds) {
        return this.delegate.showInDialog(dialog, clickExtraIds);
    }

    /**
     * Callers get the wrapped ad's bridge object; this wrapper creates none of its own.
     */
    @Override
    public VideoEventBridge getVideoEventBridge() {
        return this.delegate.getVideoEventBridge();
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container, View clickView, final AdInteractionListener callback) {
        // All five overloads pass their views and listener through unchanged and in the same
        // order; parameter names such as ignored or imageView only label positions, and this class
        // acts on none of the values.
        this.delegate.registerViewForInteraction(container, clickView, callback);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, AdInteractionListener adInteractionListener) {
        this.delegate.registerViewForInteraction(container, clickViews, creatives, adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, View ignored, AdInteractionListener adInteractionListener) {
        this.delegate.registerViewForInteraction(container, clickViews, creatives, ignored, adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, List<View> ignored, View imageView, AdInteractionListener adInteractionListener) {
        this.delegate.registerViewForInteraction(container, clickViews, creatives, ignored, imageView, adInteractionListener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creatives, List<View> ignored, List<View> extras, View imageView, AdInteractionListener adInteractionListener) {
        this.delegate.registerViewForInteraction(container, clickViews, creatives, ignored, extras, imageView, adInteractionListener);
    }

    @Override
    public void setAdEventSender(AdEventSender sender) {
        this.delegate.setAdEventSender(sender);
    }

    @Override
    public void setMapEventSender(MapEventSender sender) {
        this.delegate.setMapEventSender(sender);
    }

    @Override
    public void setAdStatusListener(AdStatusListener controller) {
        this.delegate.setAdStatusListener(controller);
    }

    @Override
    public void setDialogCallback(Activity activity, DialogCallbackBridge dialogCallback) {
        this.delegate.setDialogCallback(activity, dialogCallback);
    }

    @Override
    public void setExtraData(String method) {
        this.delegate.setExtraData(method);
    }

    @Override
    public void setVideoListenerEmitter(VideoListenerEmitter videoListenerEmitter) {
        // The emitter is given to the wrapped ad only, so it is shared by every holder of that ad;
        // this wrapper keeps no field for it.
        this.delegate.setVideoListenerEmitter(videoListenerEmitter);
    }

    @Override
    public void setRewardCountDownEmitter(RewardCountDownEmitter rewardCountDownEmitter) {
        this.delegate.setRewardCountDownEmitter(rewardCountDownEmitter);
    }
}
