/*
 * Wraps a hybrid ad whose implementation is obtained from the factory using the stored setting and
 * listener, with a fixed placeholder position id passed to initAD. A one-count latch is released
 * by both onInit and onLoadError, so it opens on success or failure. loadUrl forwards straight
 * away once the ad is created. Otherwise a background thread waits on the latch for up to thirty
 * seconds, then loads or reports error 2001.
 */
package com.qq.e.ads.hybrid;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HybridAD extends AbstractAD<HADI> implements HADI {
    public HybridADSetting setting;
    public HybridADListener listener;
    public CountDownLatch readyLatch = new CountDownLatch(1);// 广告是否被初始化完毕

    public HybridAD(Context context, HybridADSetting setting, HybridADListener listener) {
        // Assigned before initAD, so both fields are already set whenever createAD reads them.
        this.setting = setting;
        this.listener = listener;
        initAD(context, "NO_POS_ID");
    }

    @Override public HADI createAD(Context context, POFactory factory, String appId, String posId,
            String info) {
        return factory.getHybridAD(setting, listener);
    }

    @Override public void onInit(HADI ad) {
        readyLatch.countDown();
    }

    /**
     * The listener gets the converted code, and the latch is still counted down so a waiting
     * loadUrl thread stops blocking instead of sitting out the timeout.
     */
    @Override public void onLoadError(int code) {
        if (listener != null) {
            listener.onError(AdErrorConvertor.formatErrorCode(code));
        }
        readyLatch.countDown();
    }

    @Override
    public void loadUrl(final String url) {
        if (!canLoad()) {
            return;
        }
        // A created ad with a null adImpl is only logged; this path never waits.
        if (isAdCreated()) {
            if (adImpl != null) {
                adImpl.loadUrl(url);
            } else {
                logNotReady("loadUrl");
            }
        } else {
            // Wait in the background for initialization to finish, then load
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The await result is ignored, so after a timeout the same isAdCreated and
                        // adImpl check decides, and a late or failed init ends in the error
                        // branch.
                        readyLatch.await(30L, TimeUnit.SECONDS);
                        if (isAdCreated() && adImpl != null) {
                            adImpl.loadUrl(url);
                        } else {
                            GDTLogger.e("\u521d\u59cb\u5316\u9519\u8bef\uff1a\u5e7f\u544a\u5b9e\u4f8b\u672a\u88ab\u521d\u59cb\u5316");
                            reportError(2001);
                        }
                    } catch (InterruptedException e) {
                        GDTLogger.e("\u521d\u59cb\u5316\u9519\u8bef\uff1a\u5e7f\u544a\u5b9e\u4f8b\u672a\u88ab\u521d\u59cb\u5316");
                        reportError(2001);
                    }
                }
            }).start();
        }
    }

}
