/*
 * Detaches and drops the full-screen video ad held in a shared state object, packaged as a
 * runnable so the teardown can be scheduled.
 */
package ad.kuaishou.wrapper;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

public class FullVideoDestroyTask implements Runnable {
    public final FullVideoLoader.FullVideoState loaderRef;

    @Override
    public void run() {
        FullVideoLoader.FullVideoState owner = this.loaderRef;
        if (owner == null) {
            throw null;
        } else {
            MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
            // Clearing the listener first stops later ad events from reaching the state, and an ad
            // that is already null is skipped.
            if (owner.ad != null) {
                owner.ad.setFullScreenVideoAdInteractionListener(null);
                owner.ad = null;
            }

        }
    }

    public FullVideoDestroyTask(FullVideoLoader.FullVideoState state) {
        this.loaderRef = state;
    }
}
