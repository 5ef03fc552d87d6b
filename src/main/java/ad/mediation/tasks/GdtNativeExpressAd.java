/*
 * Wraps a loaded NativeExpressADView as a MediationNativeAd. The constructor copies the view's
 * bound ad data into a SparseArray and hands it to notifyNativeValue, and the media listener
 * forwards video events to the matching notify methods. After that, the mediation layer drives the
 * ad through numeric function ids in applyFunction, either directly or through call. When useAsync
 * is set, win and loss notices and request id lookups go through AsyncUtil, and rendering is
 * posted to AsyncUtil.mainHandler.
 */
package ad.mediation.tasks;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import app.core.AdSizeUtils;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * 广点通模板渲染广告
 */
public class GdtNativeExpressAd extends MediationNativeAd
{
    /**
     * Set by function 8109 and read back by 8120; volatile makes the write visible to readers on
     * other threads.
     */
    public volatile boolean destroyed = false;

    public NativeAdManager manager;

    /**
     * Read at run time by WinNotifyTask and LossNotifyTask; function 8109 destroys it on the main
     * thread.
     */
    public NativeExpressADView adView;

    /**
     * Forwards only pause, complete, start and error events. The constructor attaches it only for
     * pattern type 2.
     */
    public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener()
    {
        public void onVideoCached(NativeExpressADView nativeExpressADView) {}

        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {}

        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {}

        public void onVideoLoading(NativeExpressADView nativeExpressADView) {}

        public void onVideoInit(NativeExpressADView nativeExpressADView) {}

        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {}

        public void onVideoPause(NativeExpressADView nativeExpressADView)
        {
            notifyOnVideoPause();
        }

        public void onVideoComplete(NativeExpressADView nativeExpressADView)
        {
            notifyOnVideoComplete();
        }

        public void onVideoStart(NativeExpressADView nativeExpressADView)
        {
            notifyOnVideoStart();
        }

        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError)
        {
            if (adError != null)
            {
                notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
            }
            else
            {
                // A null error is still reported, with code 80004 and a fixed message.
                notifyOnVideoError(80004, "aderror is null");
            }
        }
    };

    public GdtNativeExpressAd(NativeAdManager manager, GdtNativeLoader adLoader, Function<SparseArray<Object>, Object> networkResponseAdapter, NativeExpressADView adView, boolean useAsync)
    {
        super(adLoader, networkResponseAdapter);
        this.adView = adView;
        this.manager = manager;
        this.useAsync = useAsync;
        SparseArray<Object> valueSet = new SparseArray<>();
        AdData adData = adView.getBoundData();
        // The pattern type picks the value for key 8060. Type 2 gives 5 and attaches
        // mediaListener, type 3 gives 4, and 1, 4 or any other type gives 3.
        if (adData.getAdPatternType() == 2)
        {
            adView.setMediaListener(mediaListener);
            valueSet.put(8060, 5);
        }
        else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1)
        {
            valueSet.put(8060, 3);
        }
        else if (adData.getAdPatternType() == 3)
        {
            valueSet.put(8060, 4);
        }
        else
        {
            valueSet.put(8060, 3);
        }

        valueSet.put(8033, true);
        valueSet.put(8045, adData.getTitle());
        valueSet.put(8046, adData.getDesc());
        valueSet.put(8059, 3);
        // At most one price field is written, and client bidding is checked first. Under client
        // bidding the eCPM is floored at 0 under key 8016, so -1 is stored as 0.0. Otherwise,
        // under multi bidding, the eCPM level goes under 8058.
        if (isClientBidding())
        {
            valueSet.put(8016, Math.max(adData.getECPM(), 0D));
        }
        else if (isMultiBidding())
        {
            valueSet.put(8058, adData.getECPMLevel());
        }
        valueSet.put(8033, true);
        notifyNativeValue(valueSet);
    }

    /**
     * 是否异步
     */
    public boolean useAsync;

    /**
     * 外部调用广告展示等行为的回调
     *
     * @param functionId   对外调用方法id
     * @param input        入参 使用value set封装的入参
     * @param returnValues 返参类型
     * @return 具体方法的返回值 对应returnValues的类型
     */
    @Override
    public <T> T applyFunction(int functionId, SparseArray<Object> input, Class<T> returnValues)
    {
        // Cases that break, and any id not listed, end in checkClassType for the requested return
        // class; cases that return skip it.
        switch (functionId)
        {
            // 6081 hands out the view itself. Under server bidding it first sets the view's bid
            // eCPM to the view's own eCPM.
            case 6081:
                if (isServerBidding())
                {
                    adView.setBidECPM(adView.getECPM());
                }
                return (T) adView;
            case 8109:
                // 8109 marks the ad destroyed and removes the view from NativeAdManager.adViewMap
                // when that map exists.
                destroyed = true;
                Map<NativeExpressADView, GdtNativeExpressAd> adViewMap = NativeAdManager.adViewMap;
                if (adViewMap != null)
                {
                    adViewMap.remove(adView);
                }

                // Destruction is posted to the main looper, so it runs on the main thread
                // whichever thread calls 8109.
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (adView != null)
                        {
                            adView.destroy();
                        }
                    }
                });
                break;
            case 8120:
                // 8120 reports the destroyed flag; 8135 always answers true.
                return (T) Boolean.valueOf(destroyed);
            case 8135:
                return (T) Boolean.TRUE;
            case 8142:
                // 8142 sends a win notice with the cpm cast to int. The catch covers only
                // exceptions raised on the calling thread, not those thrown inside the async
                // runnable.
                try
                {
                    if (adView != null)
                    {
                        if (useAsync)
                        {
                            AsyncUtil.execute(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    adView.sendWinNotification((int) (getCpm()));
                                }
                            });
                        }
                        else
                        {
                            adView.sendWinNotification((int) (getCpm()));
                        }
                    }
                }
                catch (Exception exception)
                {
                }
                break;
            case 8144:
                // 8144 reads the failure map from input key 8006. It sends a loss notice only when
                // that map and the view exist and parseLoseReason returns anything but -1.
                Map biddingFailData = MediationValueUtil.objectValue(input.get(8006), Map.class, null);
                try
                {
                    if (biddingFailData != null)
                    {
                        if (adView != null)
                        {
                            int reason = AdSizeUtils.parseLoseReason(biddingFailData.get("bidding_lose_reason"));
                            if (reason != -1)
                            {
                                if (useAsync)
                                {
                                    // LossNotifyTask makes the same sendLossNotification call as
                                    // the synchronous branch, reading adView only when it runs.
                                    AsyncUtil.execute(new LossNotifyTask(this, reason));
                                }
                                else
                                {
                                    adView.sendLossNotification(0, reason, null);
                                }
                            }
                        }
                    }

                }
                catch (Exception exception)
                {
                }
                break;
            case 8147:
                // 8147 returns the request id. In async mode the caller waits at most 500 ms and
                // gets null on a timeout or any other throwable.
                if (useAsync)
                {
                    Future<String> requestIdFeture = AsyncUtil.submit(new AdResultCallable(this));
                    try
                    {
                        return (T) requestIdFeture.get(500, TimeUnit.MILLISECONDS);
                    }
                    catch (Throwable tr)
                    {
                        tr.printStackTrace();
                    }
                    return null;
                }
                else
                {
                    return (T) getRequestId();
                }
            case 6083:
                // 6083 renders the view. The null check sits inside the runnable because the view
                // is only read when the posted task runs.
                if (useAsync)
                {
                    Runnable renderRunnable = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (adView != null)
                            {
                                adView.render();
                            }
                        }
                    };
                    AsyncUtil.mainHandler.post(renderRunnable);
                }
                else if (adView != null)
                {
                    adView.render();
                }
                break;
        }

        return MediationValueUtil.checkClassType(returnValues);
    }

    /**
     * Returns the request_id entry of the view's extra info as a string. It returns null when the
     * view or the entry is missing, or when anything throws, including a null extra info map.
     */
    public final String getRequestId()
    {
        try
        {
            if (adView != null)
            {
                Map<String, Object> extraInfo = adView.getExtraInfo();
                Object requestIdValue = extraInfo.get("request_id");
                if (requestIdValue != null)
                {
                    return requestIdValue.toString();
                }
            }
        }
        catch (Throwable tr)
        {
        }

        return null;
    }

    @Override
    public <T> T call(int code, ValueSet parameters, Class<T> returnClass)
    {
        // Converts the ValueSet into a SparseArray so both entry points share the applyFunction
        // switch.
        return this.applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(parameters), returnClass);
    }

    @Override
    public ValueSet values()
    {
        return null;
    }
}
