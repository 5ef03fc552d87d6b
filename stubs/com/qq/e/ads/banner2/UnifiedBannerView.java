// Stands in for the GDT SDK's banner (com.qq.e.ads.banner2.UnifiedBannerView): loadAD answers at once on the
// main thread, a block reading "广告" for a numeric position id, else no ad.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

/**
 * Answers loadAD locally, with no network request, unlike the GDT SDK, which fetches the banner
 * from its server.
 */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    public Integer winPrice;
    public Integer lossReason;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || !posId.matches("\\d+")) {
                listener.onNoAD(new AdError(5004, "no ad for position " + posId));
                return;
            }
            TextView view = new TextView(getContext());
            view.setText("广告 " + posId);
            view.setOnClickListener(v -> listener.onADClicked());
            addView(view);
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
    }

    public int getECPM() { return -1; }

    public String getECPMLevel() { return ""; }

    /**
     * Only records the price. Unlike the GDT SDK, nothing is sent to a server.
     */
    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }
}
