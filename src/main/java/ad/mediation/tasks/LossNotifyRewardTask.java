/*
 * Runnable that reports a lost bid to the reward video held by the loader.
 * RewardVideoLoader.initSdk must have set notifier before it runs.
 */
package ad.mediation.tasks;

public class LossNotifyRewardTask implements Runnable {

    public final RewardVideoLoader slot;
    public final int lossReason;

    public LossNotifyRewardTask(RewardVideoLoader slot, int lossReason) {
        this.slot = slot;
        this.lossReason = lossReason;
    }

    @Override
    public void run() {
        // Always reports 0 as the first argument with no extra payload; only lossReason varies.
        slot.notifier.sendLossNotification(0, lossReason, null);
    }

}
