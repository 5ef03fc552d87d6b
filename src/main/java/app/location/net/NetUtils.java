/*
 * Static helpers that return fixed codes; getEmptyStringCode yields -1 whether the string is null,
 * empty or not.
 */
package app.location.net;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NetUtils {

    private final static Lock lock = new ReentrantLock();

    public static int getEmptyStringCode(String str) {
        int code = -1;

        if (str != null) {
            if (!"".equals(str)) {
                return code;
            }
        }

        return code;
    }

    public static int getDefaultCode() {
        return 0;
    }
}
