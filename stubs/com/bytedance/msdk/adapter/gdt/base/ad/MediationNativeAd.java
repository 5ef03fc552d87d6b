// Stands in for GroMore's GDT adapter native ad base (com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd):
// binds to the SDK's bridge for the ad, sends it the ad's values and keeps the events the ad reports.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class MediationNativeAd extends AdnAdapterBaseFunction implements Bridge {
    public final GdtNativeLoader loader;
    public final Function<SparseArray<Object>, Object> bridge;
    public final SparseArray<Object> nativeValues = new SparseArray<>();
    public final List<String> events = new ArrayList<>();

    public MediationNativeAd(GdtNativeLoader loader, Function<SparseArray<Object>, Object> bridge) {
        this.loader = loader;
        this.bridge = bridge;
        if (bridge instanceof AdnLoader.AdBridge) ((AdnLoader.AdBridge) bridge).ad = this;
    }

    public void notifyNativeValue(SparseArray<Object> values) {
        for (int i = 0; i < values.size(); i++) nativeValues.put(values.keyAt(i), values.valueAt(i));
        if (bridge != null) bridge.apply(values);
    }

    @Override
    public SparseArray<Object> get() { return nativeValues; }

    public double getCpm() {
        Object cpm = nativeValues.get(8016);
        return cpm instanceof Number ? ((Number) cpm).doubleValue() : 0;
    }

    public boolean isClientBidding() { return loader.slot.getBiddingType() == 1; }

    public boolean isServerBidding() { return loader.slot.getBiddingType() == 2; }

    public boolean isMultiBidding() { return loader.slot.getBiddingType() == 3; }

    public void notifyRenderSuccess() { events.add("render"); }

    public void notifyRenderFail() { events.add("render fail"); }

    public void notifyOnShowAd() { events.add("show"); }

    public void notifyOnClickAd() { events.add("click"); }

    public void notifyOnDismiss() { events.add("close"); }

    public void notifyOnVideoStart() { events.add("video start"); }

    public void notifyOnVideoPause() { events.add("video pause"); }

    public void notifyOnVideoComplete() { events.add("video complete"); }

    public void notifyOnVideoError(int code, String message) { events.add("video error " + code + " " + message); }
}
