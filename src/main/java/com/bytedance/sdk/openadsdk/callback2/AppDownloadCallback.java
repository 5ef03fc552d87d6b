/*
 * Turns SparseArray event maps into calls on a TTAppDownloadListener, reading the map through a
 * ValueSetBuilder and dispatching on six event ids from 221101 to 221106; ids outside that set are
 * ignored and every call returns null.
 */
package com.bytedance.sdk.openadsdk.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.util.function.Function;

/**
 * Adapts a {@link TTAppDownloadListener} to a SparseArray-based {@link Function}.
 * Key -99999987 carries the event id, keys 0..3 its arguments.
 */
public class AppDownloadCallback implements Function {

    public final TTAppDownloadListener downloadListener;

    public AppDownloadCallback(TTAppDownloadListener callback) {
        this.downloadListener = callback;
    }

    @Override
    public Object apply(Object input) {
        return dispatchEvent((SparseArray<Object>) input);
    }

    public Object dispatchEvent(SparseArray<Object> param) {
        // Without a listener the map is not even read.
        if (downloadListener == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl value = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(param).build();
        switch (value.intValue(-99999987)) {
            case 221101:
                downloadListener.onIdle();
                break;
            // The active, paused and failed events share one layout: two longs at keys 0 and 1,
            // then two strings at keys 2 and 3, passed in that order.
            case 221102:
                downloadListener.onDownloadActive(value.longValue(0)
                        , value.longValue(1), value.stringValue(2), value.stringValue(3));
                break;
            case 221103:
                downloadListener.onDownloadPaused(value.longValue(0), value.longValue(1)
                        , value.stringValue(2), value.stringValue(3));
                break;
            case 221104:
                downloadListener.onDownloadFailed(value.longValue(0), value.longValue(1)
                        , value.stringValue(2), value.stringValue(3));
                break;
            // The finished event has one long at key 0 and strings at keys 1 and 2, and the
            // installed event just two strings at keys 0 and 1.
            case 221105:
                downloadListener.onDownloadFinished(value.longValue(0), value.stringValue(1)
                        , value.stringValue(2));
                break;
            case 221106:
                downloadListener.onInstalled(value.stringValue(0), value.stringValue(1));
                break;
        }
        return null;
    }
}
