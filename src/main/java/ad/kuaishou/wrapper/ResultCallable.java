/*
 * Adapts a result supplier to Callable, so the supplier can be submitted to an executor and read
 * back through a Future.
 */
package ad.kuaishou.wrapper;

import java.util.concurrent.Callable;

 public class ResultCallable implements Callable<Object> {
     public final ResultProvider.ResultSupplier resultSource;

     @Override
    public Object call() {
        return resultSource.getResult();
    }

     public ResultCallable(ResultProvider.ResultSupplier resultSource) {
         this.resultSource = resultSource;
     }
 }
