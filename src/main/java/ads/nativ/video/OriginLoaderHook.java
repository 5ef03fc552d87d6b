/*
 * Declares one hook, useOriginLoader, that takes no arguments and returns nothing, for
 * implementers to supply.
 */
package ads.nativ.video;

public interface OriginLoaderHook {
    void useOriginLoader();
}
