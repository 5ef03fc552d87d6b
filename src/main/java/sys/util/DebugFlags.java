/*
 * Shared constants: debugEnabled is always false, and loggingEnabled is true only if
 * DebugSupport.logger is non-null at initialization.
 */
package sys.util;

import app.location.core.wifi.DebugSupport;

public interface DebugFlags
{
    public static final boolean debugEnabled = initDebugEnabled();
    public static final boolean loggingEnabled = DebugSupport.logger != null;
    
    static boolean initDebugEnabled() {
        return false;
    }
}
