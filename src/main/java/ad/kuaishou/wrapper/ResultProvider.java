/*
 * Holds only a nested interface whose one method returns an untyped result.
 */
package ad.kuaishou.wrapper;

public class ResultProvider {
    public interface ResultSupplier {
        Object getResult();
    }
}
