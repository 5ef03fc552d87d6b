// Stands in for the GDT SDK's splash ad (com.qq.e.ads.splash.SplashAD): showAd puts a block reading "广告"
// in the container.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    public SplashAD(Context context, String posId) { super(posId); }

    public void fetchAdOnly() { fetch(); }

    /**
     * Adds only a plain block, without the GDT splash's skip control.
     */
    public void showAd(ViewGroup container) {
        if (!isValid()) return;
        TextView view = new TextView(container.getContext());
        view.setText("广告 " + posId);
        view.setBackgroundColor(0xFF2E7D32);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
