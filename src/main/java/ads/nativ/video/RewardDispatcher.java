/*
 * Holds the reward bridge callback, fixed at construction because the field is final; the class
 * sends nothing itself.
 */
package ads.nativ.video;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT reward ad's side of the mediation bridge: the callback its reward goes to. */
public class RewardDispatcher {
    public final Function<SparseArray<Object>, Object> callback;

    public RewardDispatcher(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
    }
}
