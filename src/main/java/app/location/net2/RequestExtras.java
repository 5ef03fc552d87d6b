/*
 * Builds the device part of a request string from Build values and, when asked for and available,
 * the host app's package and version.
 */
package app.location.net2;

import android.os.Build;

import com.baidu.location.f;

/**
 * Device and app fields appended to requests; the full form adds the app's package and version.
 */
public class RequestExtras {
    public static class Holder {
        public static final RequestExtras INSTANCE = new RequestExtras();
    }

    public String buildExtras(boolean full) {
        StringBuilder sb = new StringBuilder("&mb=").append(Build.MODEL).append("&os=A").append(Build.VERSION.SDK_INT);
        // The app part is added only when full is true and f.OooO0oo is set. Otherwise the result
        // is just the model and SDK level, ending for example in "&os=A33".
        if (full && f.OooO0oo != null) {
            sb.append("&pack=").append(f.OooO0oo.getPackageName());
            sb.append("&vn=").append(ActivityTracker.getAppVersionName(f.OooO0oo));
        }
        return sb.toString();
    }
}
