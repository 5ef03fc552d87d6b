/*
 * Runnable that destroys the UnifiedInterstitialAD held in AdHolder.bidding and then clears that
 * field. A null field means nothing is done, so running it again has no effect.
 */
package ad.mediation.tasks;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 销毁插屏广告并清除引用
 */
public class InterstitialDestroyTask implements Runnable
{
    public final AdHolder holder;

    @Override
    public void run()
    {
        UnifiedInterstitialAD ad = holder.bidding;
        if (ad != null)
        {
            ad.destroy();
            holder.bidding = null;
        }
    }

    public InterstitialDestroyTask(AdHolder holder)
    {

        this.holder = holder;
    }
}
