/*
 * Runs one express-ad request per init and relays its results to the GdtNativeLoader. A successful
 * load wraps each view in a GdtNativeExpressAd, stores the wrapper in the static adViewMap keyed
 * by that view, and returns the matching bridges to the loader in one call. Each later render,
 * exposure, click or close event looks its view up in the map and notifies that wrapper. Failures
 * go straight to loader.notifyAdFailed. init creates the map on first use, so it exists before any
 * event arrives.
 */
package ad.mediation.tasks;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Loads GDT express ads for the loader and wraps each view as a GdtNativeExpressAd; the view's
 * events go to its wrapper.
 */
public class NativeAdManager implements NativeExpressAD.NativeExpressADListener {
    /**
     * Loaded views and their wrappers, shared by all managers; destroying a wrapper removes it.
     */
    public static Map<NativeExpressADView, GdtNativeExpressAd> adViewMap;

    public final GdtNativeLoader loader;

    public NativeAdManager(GdtNativeLoader loader) {
        this.loader = loader;
    }

    public void init(Context context, MediationAdSlotValueSet slot) {
        // The map is created once and reused by every later manager; ConcurrentHashMap allows SDK
        // callbacks and wrapper removal to touch it from different threads.
        if (adViewMap == null) {
            adViewMap = new ConcurrentHashMap<>();
        }
        // A size of 0 from the slot means fit the container.
        ADSize size = new ADSize(slot.getExpressWidth() > 0 ? (int) slot.getExpressWidth() : ADSize.FULL_WIDTH,
                slot.getExpressHeight() > 0 ? (int) slot.getExpressHeight() : ADSize.AUTO_HEIGHT);
        // This manager is the request's listener, and the number of ads requested is the slot's
        // count.
        new NativeExpressAD(context, size, slot.getADNId(), this).loadAD(slot.getAdCount());
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        // A null or empty list becomes failure 80001, so the loader never gets an empty success.
        if (views == null || views.isEmpty()) {
            loader.notifyAdFailed(80001, "no ad");
            return;
        }
        // One bridge per view; the bridges go back in the order of the views.
        List<Object> bridges = new ArrayList<>();
        for (NativeExpressADView view : views) {
            Function<SparseArray<Object>, Object> bridge = loader.getGMBridge();
            // The wrapper is stored before notifyAdSuccess, so events fired during or after that
            // call can find it.
            adViewMap.put(view, new GdtNativeExpressAd(this, loader, bridge, view, false));
            bridges.add(bridge);
        }
        loader.notifyAdSuccess(bridges);
    }

    @Override
    public void onNoAD(AdError error) {
        loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        // A view with no entry, for example one whose wrapper was destroyed, is ignored; every
        // event below uses the same guard.
        GdtNativeExpressAd ad = adViewMap.get(view);
        if (ad != null) ad.notifyRenderSuccess();
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        GdtNativeExpressAd ad = adViewMap.get(view);
        if (ad != null) ad.notifyRenderFail();
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        GdtNativeExpressAd ad = adViewMap.get(view);
        if (ad != null) ad.notifyOnShowAd();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        GdtNativeExpressAd ad = adViewMap.get(view);
        if (ad != null) ad.notifyOnClickAd();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        GdtNativeExpressAd ad = adViewMap.get(view);
        if (ad != null) ad.notifyOnDismiss();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
