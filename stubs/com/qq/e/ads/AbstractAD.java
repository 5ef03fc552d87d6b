// Stands in for the GDT SDK's ad base (com.qq.e.ads.AbstractAD): initAD builds the ad at once through the
// stand-in plugin factory, whose hybrid ad opens its page in the device's browser.
package com.qq.e.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public abstract class AbstractAD<T> {
    protected T adImpl;
    private boolean failed;

    protected abstract T createAD(Context context, POFactory factory, String appId, String posId, String info);

    protected abstract void onInit(T ad);

    protected abstract void onLoadError(int code);

    protected void initAD(Context context, String posId) {
        POFactory factory = (setting, listener) -> url -> open(context, url);
        adImpl = createAD(context, factory, null, posId, null);
        if (adImpl != null) {
            onInit(adImpl);
        } else {
            reportError(2001);
        }
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    protected boolean canLoad() { return !failed; }

    protected boolean isAdCreated() { return adImpl != null; }

    protected void logNotReady(String method) { GDTLogger.e(method + ": ad not ready"); }

    protected void reportError(int code) {
        failed = true;
        onLoadError(code);
    }
}
