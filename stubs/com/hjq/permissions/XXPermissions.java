// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served): Android's own
// permission checks, and the app's settings page for permissions the user has to grant there.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Always false below Android 11 in this stub; XXPermissions then checks the older
            // storage read and write permissions instead.
            return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        return denied;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment.launchPage(activity, permissions, callback);
    }
}
