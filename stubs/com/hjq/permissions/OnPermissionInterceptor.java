// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionInterceptor (not served): the hooks
// around a permission request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * All four hooks are abstract in this stub, so an implementer must write each one, while
 * XXPermissions gives every hook a default body.
 */
public interface OnPermissionInterceptor {
    void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean all, OnPermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                 boolean never, OnPermissionCallback callback);

    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                 OnPermissionCallback callback);
}
