/*
 * Wraps the reward video loader's getData call in a Callable, so an executor can fetch the data
 * and return it.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class RewardAdDataTask implements Callable {
    public final RewardVideoLoader owner;
    public RewardAdDataTask(RewardVideoLoader owner) {
        this.owner = owner;
    }
    @Override
    public Object call() {
        return owner.getData();
    }
}
