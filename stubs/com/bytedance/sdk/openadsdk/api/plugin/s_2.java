// Stand-in for the Pangle plugin's storage folders (com.bytedance.sdk.openadsdk.api.plugin.s_2), which cannot be had.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class s_2 {
    /** The app's internal files folder. */
    public static File cj(Context context) {
        return context.getFilesDir();
    }

    /** The app's external files folder of the given type, or null when there is none. */
    public static File cj(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /** The folder at path, created if missing; mode is unused. */
    public static File cj(Context context, String path, int mode) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
