/*
 * Relays banner ad callbacks from the ad SDK to the shared load state and its loader. The load
 * outcome, either no ad or a received ad, goes to the loader's listener once, because the state's
 * notified flag lets only the first outcome through. Exposure, close, leave-application and click
 * events are each packed into a SparseArray with their own event code and passed to the wrapped
 * mediation ad. These events are dropped when no mediation ad is set.
 */
package ad.mediation.tasks;

import android.util.SparseArray;

import app.ui.helpers.ViewStringHelper;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class AdListenerAdapter implements UnifiedBannerADListener {
    public final MediationAdLoader.AdLoadState host;

    public AdListenerAdapter(MediationAdLoader.AdLoadState host) {
        this.host = host;
    }

    @Override
    public void onNoAD(AdError adError) {
        // The notified flag is shared with onADReceive, so the listener hears at most one of
        // failure or success, whichever callback fires first.
        if (!host.notified) {
            host.notified = true;
            // A null error is still reported, with code -1 and a fixed fallback message.
            int code = adError != null ? adError.getErrorCode() : -1;
            String msg = adError!= null ? adError.getErrorMsg() : "位置错误";
            host.loader.listener.notifyAdFailed(code,msg);
        }
    }

    @Override
    public void onADExposure() {
        if (host.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            // The event handlers build this array the same way and differ only in the event code.
            ViewStringHelper.putIntAndClassToSparse(1008, array, -99999987, -99999985, Void.class);
            host.mGMAd.apply(array);
        }
    }

    @Override
    public void onADReceive() {
        if (!host.notified) {
            host.notified = true;
            if (host.ad != null) {
                // Client bidding stores the exact eCPM, and any zero or negative value is stored
                // as 0.0. Multi bidding stores only the eCPM level. Otherwise no price is set.
                if (host.loader.listener.isClientBidding()) {
                    int ep = host.ad.getECPM();
                    host.setCpm(ep > 0 ? ep : 0.0);
                } else if (host.loader.listener.isMultiBidding()) {
                    host.setCpmLevel(host.ad.getECPMLevel());
                }
            }
            // Success is reported even when the loaded ad is null, just without a price.
            host.loader.listener.notifyAdSuccess(host,host.mGMAd);
        }
    }

    @Override
    public void onADClosed() {
        if (host.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(1014, array, -99999987, -99999985, Void.class);
           host.mGMAd.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
        if (host.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(1016, array, -99999987, -99999985, Void.class);
           host.mGMAd.apply(array);
        }
    }

    @Override
    public void onADClicked() {
        if (host.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(1009, array, -99999987, -99999985, Void.class);
           host.mGMAd.apply(array);
        }
    }
}
