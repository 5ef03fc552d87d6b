/*
 * Wraps an existing FeedAd and passes each overridden call straight to it, returning its results
 * unchanged, so a subclass can override only the calls it needs to change while the rest reach the
 * wrapped ad. The wrapped ad is fixed at construction and exposed both as a public field and
 * through getFeedAdSource, so this wrapper and any other holders act on one shared object. FeedAd
 * methods not overridden here, such as getInteractionType, getPrice or getVideoDuration, are not
 * forwarded by this class and keep whatever FeedAd's own definition gives them. The wrapper stores
 * nothing besides the delegate reference, so every getter reflects the wrapped ad's current
 * values.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.utils.Logger;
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

import java.util.List;
import java.util.Map;

/**
 * Forwards every call of the feed ad to the wrapped {@link FeedAd}.
 */
public abstract class BaseFeedAd extends FeedAd {
    /**
     * Set once and never replaced, and every forwarding method reads it; a null passed to the
     * constructor is stored without a check, and each forwarded call then throws
     * NullPointerException.
     */
    public final FeedAd delegate;

    public BaseFeedAd(FeedAd delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same reference held in delegate, not a copy, so release or setters called
     * through it act on the object this wrapper forwards to.
     */
    public FeedAd getFeedAdSource() {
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

    @Override
    public void setPrice(Double price) {
        this.delegate.setPrice(price);
    }

    @Override
    public View getAdView() {
        // The view is fetched into a local first so it can be logged at debug level before being
        // returned; the log line does not change the result, and a null view is logged and
        // returned as null.
        View view = this.delegate.getAdView();
        Logger.debug("lhp", "3-BaseFeedAd:140016:view=" + view);
        return view;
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

    /**
     * Releases the shared source. Other holders of the same FeedAd are affected.
     */
    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public void setVideoVolume(Double price) {
        this.delegate.setVideoVolume(price);
    }

    @Override
    public void pauseVideo() {
        this.delegate.pauseVideo();
    }

    @Override
    public void reportBidResult(Double winPrice, String reason, String secPrice) {
        // The winning price, reason and second price reach the delegate in the order they arrive;
        // no conversion or validation of the prices happens here.
        this.delegate.reportBidResult(winPrice, reason, secPrice);
    }

    @Override
    public void attachActivity(Activity act) {
        this.delegate.attachActivity(act);
    }

    @Override
    public AdShowResult showInActivity(Activity act) {
        // The wrapped ad's AdShowResult is returned as is, so any success or failure reported to
        // the caller comes entirely from the delegate.
        return this.delegate.showInActivity(act);
    }

    @Override
    public void attachDialog(Dialog dialog, Integer[] ids) {
        this.delegate.attachDialog(dialog, ids);
    }

    @Override
    public AdShowResult showInDialog(Dialog dialog, Integer[] ids) {
        return this.delegate.showInDialog(dialog, ids);
    }

    @Override
    public void registerViewForInteraction(ViewGroup c, View v, final AdInteractionListener cb) {
        // Each of the five registerViewForInteraction overloads maps to the delegate overload with
        // the same parameter list, so registration is done by the wrapped ad; this class keeps no
        // reference to the container, views or listener.
        this.delegate.registerViewForInteraction(c, v, cb);
    }

    @Override
    public void registerViewForInteraction(ViewGroup c, List<View> clicks, List<View> creatives, AdInteractionListener cb) {
        this.delegate.registerViewForInteraction(c, clicks, creatives, cb);
    }

    @Override
    public void registerViewForInteraction(ViewGroup c, List<View> clicks, List<View> creatives, View other, AdInteractionListener cb) {
        this.delegate.registerViewForInteraction(c, clicks, creatives, other, cb);
    }

    @Override
    public void registerViewForInteraction(ViewGroup c, List<View> clicks, List<View> creatives, List<View> others, View other, AdInteractionListener cb) {
        this.delegate.registerViewForInteraction(c, clicks, creatives, others, other, cb);
    }

    @Override
    public void registerViewForInteraction(ViewGroup c, List<View> clicks, List<View> creatives, List<View> first, List<View> second, View other, AdInteractionListener cb) {
        this.delegate.registerViewForInteraction(c, clicks, creatives, first, second, other, cb);
    }

    @Override
    public void setAdEventSender(AdEventSender s) {
        // This wrapper has no field for the sender; the delegate alone holds it, as with the other
        // setters below.
        this.delegate.setAdEventSender(s);
    }

    @Override
    public void setMapEventSender(MapEventSender s) {
        this.delegate.setMapEventSender(s);
    }

    @Override
    public void setAdStatusListener(AdStatusListener playerStatusChangeListener) {
        // The listener is handed to the wrapped ad, so the status changes it hears about are those
        // of the shared source, not of this wrapper.
        this.delegate.setAdStatusListener(playerStatusChangeListener);
    }

    @Override
    public void setDialogCallback(Activity act, DialogCallbackBridge cb) {
        this.delegate.setDialogCallback(act, cb);
    }

    @Override
    public void setExtraData(String message) {
        this.delegate.setExtraData(message);
    }
}
