/*
 * Callable that returns the SDK info of the wrapped AdRequest, so the lookup can be run through an
 * executor.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

public class SdkInfoCallable implements Callable {

    public final AdRequester.AdRequest source;

    public SdkInfoCallable(AdRequester.AdRequest source) {
        this.source = source;
    }

    @Override
    public Object call() {
       return source.getSdkInfo();
    }
}
