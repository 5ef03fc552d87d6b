/*
 * Wraps the loader's getResult call in a Callable, so the result can be produced on an executor
 * thread.
 */
package ad.mediation.tasks;

import java.util.concurrent.Callable;

public class BidResultTask implements Callable {
    public final AdLoader owner;
    public BidResultTask(AdLoader owner) {
        this.owner = owner;
    }
    @Override
    public Object call() {
        return owner.getResult();
    }
}
