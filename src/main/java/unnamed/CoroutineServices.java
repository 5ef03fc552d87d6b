/*
 * Supplies fixed kotlinx.coroutines service implementations as iterators: one yields the Android
 * exception pre-handler, the other the Android main dispatcher factory. Each builds a one-element
 * list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineServices {

    public static Iterator exceptionPreHandlers() {
        try {
            return Arrays.asList(
                    new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}
            ).iterator();
        } catch (Throwable e1) {
            // Any Throwable raised while building the list is rethrown as
            // ServiceConfigurationError, keeping its message and cause; this is the error type
            // ServiceLoader iteration uses.
            throw new ServiceConfigurationError(e1.getMessage(), e1);
        }
    }


    public static Iterator dispatcherFactories() {
        try {
            return Arrays.asList(
                    new MainDispatcherFactory[]{new AndroidDispatcherFactory()}
            ).iterator();
        } catch (Throwable e1) {
            throw new ServiceConfigurationError(e1.getMessage(), e1);
        }
    }
}
