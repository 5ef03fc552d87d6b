/*
 * A Callable that returns whatever getExtraInfo yields on the stored interstitial reference when
 * call() runs, not when it is built.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

/**
 * 获取额外参数
 */
public class ExtraInfoCallable implements Callable {
    public final AdLoadCallback.InterstitialAdRef listener;

    public ExtraInfoCallable(AdLoadCallback.InterstitialAdRef listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        return listener.getExtraInfo();
    }
}
