/*
 * Adds nothing to AdClickHandler; its constructor passes the callback straight to the base.
 */
package ads.nativ.video;

import android.util.SparseArray;

import java.util.function.Function;

public class AdEventDispatcher extends AdClickHandler {
    public AdEventDispatcher(Function<SparseArray<Object>, Object> callback) {
        super(callback);
    }
}
