/*
 * Loads one GDT banner per loadAdSlot call for the mediation adapter. Each call creates its own
 * AdLoadState, passes it to AdListenerAdapter as the banner's listener and starts the load. The
 * constructor's Listener receives success or failure and is reached through state.loader.
 * AdLoadState holds the price and bridge data for one load, while BidAdHolder keeps a banner and
 * its cpm so that WinNotifyBidTask can report a win.
 */
package ad.mediation.tasks;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** The GDT banner loader: AdListenerAdapter reports each banner's result to the mediation SDK's listener. */
public class MediationAdLoader {
    public interface Listener {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(Object ad, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String message);
    }

    public final Listener listener;

    public MediationAdLoader(Listener listener) {
        this.listener = listener;
    }

    /**
     * A fresh state on every call keeps the price, bridge and notified flag of parallel loads
     * apart.
     */
    public void loadAdSlot(MediationAdSlotValueSet slot, Context context) {
        AdLoadState state = new AdLoadState(this);
        // ad and slot point to the same banner, so later code may read either field.
        state.ad = state.slot = new UnifiedBannerView(context, slot.getADNId(), new AdListenerAdapter(state));
        state.ad.loadAD();
    }

    /** One banner load: its view, the bridge the SDK binds to it and its price. */
    public static class AdLoadState {
        public final MediationAdLoader loader;
        public boolean notified;
        public Function<SparseArray<Object>, Object> mGMAd;
        public UnifiedBannerView ad;
        public UnifiedBannerView slot;
        /**
         * Stays 0 until setCpm is called.
         */
        public double cpm;
        public String cpmLevel;

        public AdLoadState(MediationAdLoader loader) {
            this.loader = loader;
        }

        public void setCpm(double cpm) { this.cpm = cpm; }

        public void setCpmLevel(String level) { cpmLevel = level; }

        public double getCpm() { return cpm; }

        /**
         * The same cpm, boxed as a Double for callers that expect an Object.
         */
        public Object getPrice() { return cpm; }

        public Object getAdData() { return ad; }
    }

    /** A bidding banner held for the SDK's win or loss notice. */
    public static class BidAdHolder {
        public UnifiedBannerView ad;
        public double cpm;

        public BidAdHolder(UnifiedBannerView ad, double cpm) {
            this.ad = ad;
            this.cpm = cpm;
        }

        public double getCpm() { return cpm; }

        public Object getAdData() { return ad; }

        /**
         * True for any non-null banner; whether it finished loading is not checked.
         */
        public Object load() { return ad != null; }
    }
}
