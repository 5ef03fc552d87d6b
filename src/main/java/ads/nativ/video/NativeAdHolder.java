/*
 * Keeps the exposure callback in a final field. Replacing the inherited callback later does not
 * change exposeCallback, and handleClick only counts the click.
 */
package ads.nativ.video;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT native ad whose exposure goes to exposeCallback. */
public class NativeAdHolder extends AdClickHandler {
    public final Function<SparseArray<Object>, Object> exposeCallback;

    public NativeAdHolder(Function<SparseArray<Object>, Object> exposeCallback) {
        super(exposeCallback);
        this.exposeCallback = exposeCallback;
    }

    public void handleClick() {
        notifyClicked();
    }
}
