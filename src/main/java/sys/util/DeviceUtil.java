/*
 * Static device helpers. They locate and create a temp data folder on external storage, probe
 * whether a class can be loaded, and call a declared no-argument int method through reflection.
 */
package sys.util;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.Method;

public class DeviceUtil implements DebugFlags
{

    /**
     * Returns the temp data folder on external storage, creating it if missing,
     * or null when no storage is available.
     */
    public static String getTempDataDir(final Context context) {
        String path = null;
        // Up to API 28 the shared external storage root is used, and only while it is mounted.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    path = Environment.getExternalStorageDirectory().getPath();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                path = null;
            }
        }
        // From API 29 the app-specific Movies folder is used instead. A null context or a failed
        // lookup leaves path null.
        if (path == null && Build.VERSION.SDK_INT > 28 && context != null) {
            try {
                path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            }
            catch (Exception ex2) {
                path = null;
            }
        }
        if (path != null) {
            try {
                final String tempDataPath = path + "/examplecorp/tempdata";
                final File file = new File(tempDataPath);
                if (!file.exists()) {
                    // The fixed subfolder is created here, and the same suffix is appended to the
                    // returned path below. An exception during this step makes the method return
                    // null.
                    file.mkdirs();
                }
            }
            catch (Exception ex3) {
                ex3.printStackTrace();
                path = null;
            }
        }
        if (path == null) {
            return null;
        }
        return ViewStringHelper.concatTwoStrings(path, "/examplecorp/tempdata");
    }
    public static boolean isClassAvailable(final String str) {
        try {
            // Throwable is caught, so linkage and initialization errors give false as well as
            // ClassNotFoundException.
            Class.forName(str);
            return true;
        }
        catch (Throwable t) {
            return false;
        }
    }
    public static int invokeIntMethod(final Object obj, final String name) throws Exception {
        // Only methods declared on the runtime class itself are found, not inherited ones. Lookup,
        // access and invocation errors propagate, and the result is unboxed from Integer.
        final Method declaredMethod = obj.getClass().getDeclaredMethod(name);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return (int)declaredMethod.invoke(obj);
    }
}
