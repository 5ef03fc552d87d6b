// Stands in for the GDT SDK's express ad view (com.qq.e.ads.nativ.NativeExpressADView): a block reading
// "广告" with a close control; render() reports success, reaching a window reports exposure.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData data;
    private final String requestId;
    private NativeExpressMediaListener mediaListener;
    private int bidECPM = -1;
    private boolean exposed;
    public Integer winPrice;
    public Integer lossReason;

    NativeExpressADView(Context context, String posId, int index, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.requestId = posId + "-" + System.nanoTime() + "-" + index;
        String title = "广告 " + posId;
        this.data = new AdData() {
            public int getAdPatternType() { return 1; }

            public String getTitle() { return title; }

            public String getDesc() { return "GDT ad " + (index + 1); }

            public int getECPM() { return -1; }

            public String getECPMLevel() { return ""; }
        };
        TextView label = new TextView(context);
        label.setText(title);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF2E7D32);
        label.setMinHeight(180);
        label.setOnClickListener(v -> listener.onADClicked(this));
        addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public AdData getBoundData() { return data; }

    /**
     * The media listener is stored but never called in this stub, unlike the GDT SDK, which
     * reports video progress to it for video ads.
     */
    public void setMediaListener(NativeExpressMediaListener mediaListener) { this.mediaListener = mediaListener; }

    /**
     * Always reports success and never calls onRenderFail, unlike the GDT SDK, whose rendering can
     * fail.
     */
    public void render() { NativeExpressAD.MAIN.post(() -> listener.onRenderSuccess(this)); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
    }

    public int getECPM() { return data.getECPM(); }

    public void setBidECPM(int price) { bidECPM = price; }

    /**
     * Win and loss notifications are only recorded here, unlike the GDT SDK, which reports them to
     * its server.
     */
    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", requestId);
        return info;
    }
}
