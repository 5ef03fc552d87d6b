/*
 * Base for the native and event dispatchers. clicks starts at 0 and grows by one for each
 * notifyClicked call, and callback can be replaced because it is not final.
 */
package ads.nativ.video;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT native ad's side of the mediation bridge: the callback its exposure goes to, and its clicks. */
public class AdClickHandler {
    public Function<SparseArray<Object>, Object> callback;
    public int clicks;

    public AdClickHandler(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
    }

    public void notifyClicked() {
        clicks++;
    }
}
