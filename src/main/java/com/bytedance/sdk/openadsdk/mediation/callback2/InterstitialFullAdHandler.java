/*
 * Translates interstitial and full-screen ad events, sent as sparse arrays keyed by a call id,
 * into calls on a listener. Most ids carry no arguments and map one-to-one to a listener method.
 * The show-failure id reads a code and message, and the reward id reads a Bundle. Every call
 * returns null, and nothing is read when the listener is null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

import java.util.function.Function;

public class InterstitialFullAdHandler implements Function<SparseArray<Object>, Object> {
    public final IMediationInterstitialFullAdListener listener;

    public InterstitialFullAdHandler(IMediationInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public Object dispatch(SparseArray<Object> valueSet) {
        if (listener == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        // Ids not listed below fall to the default branch and are ignored.
        int id = values.intValue(-99999987);
        switch (id) {
            case 131101: {
                listener.onAdShow();
                return null;
            }
            case 131106: {
                // Show failure layout: an int code at key 0 and a message string at key 1.
                int code = values.intValue(0);
                String message = values.stringValue(1);
                listener.onInterstitialFullShowFail(code, message);
                return null;
            }
            case 131102: {
                listener.onAdVideoBarClick();
                return null;
            }
            case 131103: {
                listener.onAdClose();
                return null;
            }
            case 131104: {
                listener.onVideoComplete();
                return null;
            }
            case 131107: {
                listener.onVideoError();
                return null;
            }
            case 131105: {
                listener.onSkippedVideo();
                return null;
            }
            case 131108: {
                listener.onAdOpened();
                return null;
            }
            case 131109: {
                listener.onAdLeftApplication();
                return null;
            }
            case 131110: {
                // Reward details arrive as a Bundle at key 0 and are handed to the listener
                // without inspection.
                Bundle args = values.objectValue(0, Bundle.class);
                listener.onRewardVerify(args);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
